/*
 * Reads an invite code, syncs the server time, and then sends the session token, that time and the
 * code through FillInInviteCodeViewModel. The result observer hides the progress dialog and shows
 * the server's message in every case, but closes the screen only on code 200. Both skip and back
 * simply close the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityFillInInviteCodeBinding;
import com.solvaro.zhangerbao.viewmodel.FillInInviteCodeViewModel;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.toast.ToastUtils2;

/**
 * 填写邀请码: binds the user to an inviter. Opened from the "me" page while no inviter is bound,
 * which reloads the user info when it shows again.
 */
public class FillInInviteCodeActivity extends AppActivity {

    private ActivityFillInInviteCodeBinding mBinding;
    private FillInInviteCodeViewModel mViewModel;

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        // 跳过
        mBinding.btnSkip.setOnClickListener(v -> finish());
        mBinding.btnSubmit.setOnClickListener(v -> {
            String inviteCode = mBinding.etInviteCode.getText().toString().trim();
            // Trimmed text that is empty stops here with a toast, before the dialog or any
            // request.
            if (TextUtils.isEmpty(inviteCode)) {
                ToastUtils2.show(this, "请输入邀请码");
                return;
            }
            showProgressDialog();
            // The request goes out from the sync callback, so it waits for the server time;
            // serverTime is sent as its decimal string form.
            AppHelper.syncServerTime(false, (success, serverTime) -> {
                mViewModel.requestFillInInviteCode(UserSession.getInstance().getToken(),
                        serverTime + "", inviteCode);
            });
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataFillInInviteCode().observe(this, result -> {
            hideProgressDialog();
            // The message is shown before the code check, so a failure leaves the screen open with
            // the server's reason visible.
            ToastUtils2.show(this, result.getMessage());
            if (result.getCode() == 200) {
                finish();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FillInInviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFillInInviteCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(FillInInviteCodeViewModel.class);

        initView();
        initEvent();
        subscribeToModel();
    }
}

/*
 * Lets the signed-in user type a new nickname and returns it to the caller when the server accepts
 * it. onCreate inflates the binding, gets the view model, registers the result observer in
 * subscribeToModel and then wires the buttons in initEvent. The save button shows a progress
 * dialog, fetches the server time and passes the text, the session token and that time to
 * modifyNickName. The observer hides the dialog and either shows the server's message or returns
 * the text with RESULT_OK and closes.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseActivity;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityModifyNicknameBinding;
import com.solvaro.zhangerbao.viewmodel.UserInfoViewModel;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.toast.ToastUtils2;

/**
 *
 * 描述： 客户端 -> 修改昵称
 */
public class ModifyNicknameActivity extends AppActivity {

    private ActivityModifyNicknameBinding mBinding;
    private UserInfoViewModel mViewModel;

    /**
     * Extra key under which the accepted nickname is placed in the result intent.
     */
    public static final String RETURN_CONTENT = "content";

    /**
     * Starts the screen for a result; the callback receives the intent that subscribeToModel sets
     * on success.
     */
    public static void start(AppActivity activity, BaseActivity.ActivityResultCallback callback) {
        Intent intent = new Intent(activity, ModifyNicknameActivity.class);
        activity.startActivityForResult(intent,callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityModifyNicknameBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        initView();
        subscribeToModel();

        initEvent();
    }

    private void initView(){

    }

    private void initEvent(){
        mBinding.titlebar.setBackOnClickListener(view -> finish());
        mBinding.tvSave.setOnClickListener(view -> {
            // Only a zero-length field is rejected; text made only of spaces passes this check.
            if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
                ToastUtils2.show(this,"您还未输入任何信息");
            } else {
                showProgressDialog();
                // The request is sent from inside the server-time callback because modifyNickName
                // takes that time, turned into a string, as its third argument.
                AppHelper.syncServerTime(false, (success, serverTime) -> {
                        mViewModel.modifyNickName(mBinding.etInput.getText().toString(),
                                UserSession.getInstance().getToken(),
                                serverTime+"");
                });
            }
        });
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataModifyNickName().observe(this, result -> {
            hideProgressDialog();
            // Any code other than 200 shows the server message and keeps the screen open, so the
            // user can edit the text and save again.
            if (result.getCode() != 200) {
                ToastUtils2.show(this,result.getMessage());
            } else {
                ToastUtils2.show(this,"修改成功");
                Intent intent = new Intent();
                // The text is read from the field again when the response arrives, so the caller
                // gets whatever the field holds at that moment.
                intent.putExtra(RETURN_CONTENT,mBinding.etInput.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

}

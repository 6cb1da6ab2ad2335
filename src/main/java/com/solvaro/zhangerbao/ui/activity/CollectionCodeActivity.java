/*
 * Shows the user's collection code page, whose image and actions depend on a status fetched
 * through CollectionCodeViewModel. start checks the login and runs VerifyManager's verification
 * dialog with a CollectionCodeListener, while launch opens the page directly. onCreate sets up
 * views, click handlers and the LiveData observer in that order. onResume asks the view model for
 * fresh data each time the page returns to the front, so the observer redraws the image after the
 * user comes back from the apply page. The voice switch is stored in OtherPrefs.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityCollectionCodeBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.viewmodel.CollectionCodeViewModel;

import app.core.AppHelper;
import app.core.VerifyManager;
import app.prefs.OtherPrefs;
import app.util.BitmapSaver;
import app.util.ClickUtils;


/**
 * 码牌
 */
public class CollectionCodeActivity extends AppActivity {
    private ActivityCollectionCodeBinding mBinding;
    private CollectionCodeViewModel mViewModel;

    private void initEvent() {
        mBinding.tvSaveToLocal.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The save needs the image to hold a BitmapDrawable, which it may not until the QR code
            // load completes. The button is made visible only in status "0", after the QR code load.
            if (!(mBinding.ivCollectionCode.getDrawable() instanceof BitmapDrawable)) {
                return;
            }
            BitmapSaver.saveBitmapToAlbum(this,
                    ((BitmapDrawable) mBinding.ivCollectionCode.getDrawable()).getBitmap());
        });

        mBinding.ivCollectionCode.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            ApplyCollectionCodeActivity.start(this);
        });

        mBinding.llBill.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            QrCollectMoneyBillActivity.start(this);
        });

        // initView sets the switch from the stored value before this listener is added, so that
        // first set does not write back; only user toggles are saved.
        mBinding.switchVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            OtherPrefs.getInstance().setVoiceCollection(isChecked);
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        boolean voiceCollection = OtherPrefs.getInstance().isVoiceCollection();
        mBinding.switchVoice.setChecked(voiceCollection);
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataCollectionCode().observe(this, result -> {
            // Only a code of 200 is read for data; any other code shows the server message as a
            // toast.
            if (result.getCode() == 200) {
                String status = result.getData().get("status");
                String qrcode = result.getData().get("qrcode");
                // status picks the image: "100" upload prompt, "0" the QR code loaded from its
                // URL, "1" prohibited, "2" rejected, "3" under review, "4" refused; any other
                // value leaves the view as it is. Only "0" shows the save button. Setting a click
                // listener made the image clickable, and cases "0", "1" and "3" turn that off, so
                // a tap opens ApplyCollectionCodeActivity only in the other cases; nothing here
                // turns it back on after a later refresh.
                switch (status) {
                    case "100":
                        mBinding.ivCollectionCode.setImageResource(R.drawable.ic_collection_code_upload_user);
                        mBinding.tvSaveToLocal.setVisibility(View.GONE);
                        break;
                    case "0":
                        GlideApp.with(this).load(qrcode).into(mBinding.ivCollectionCode);
                        mBinding.tvSaveToLocal.setVisibility(View.VISIBLE);
                        mBinding.ivCollectionCode.setClickable(false);
                        break;
                    case "1":
                        mBinding.ivCollectionCode.setImageResource(R.drawable.ic_shop_prohibitd_use);
                        mBinding.tvSaveToLocal.setVisibility(View.GONE);
                        mBinding.ivCollectionCode.setClickable(false);
                        break;
                    case "2":
                        mBinding.ivCollectionCode.setImageResource(R.drawable.ic_shop_reject);
                        mBinding.tvSaveToLocal.setVisibility(View.GONE);
                        break;
                    case "3":
                        mBinding.ivCollectionCode.setImageResource(R.drawable.ic_shop_be_reviewed);
                        mBinding.tvSaveToLocal.setVisibility(View.GONE);
                        mBinding.ivCollectionCode.setClickable(false);
                        break;
                    case "4":
                        mBinding.ivCollectionCode.setImageResource(R.drawable.ic_shop_refuse);
                        mBinding.tvSaveToLocal.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                showToast(result.getMessage());
            }
        });
    }

    public static void start(Context context) {
        if (!AppHelper.checkLoggedIn(context)) {
            return;
        }
        // The context must be an AppActivity, since it is cast for the verify dialog; the listener
        // is also given the context.
        VerifyManager.startVerifyWithDialog((AppActivity) context, new CollectionCodeListener(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCollectionCodeBinding.inflate(getLayoutInflater());
        // ViewModelProvider scopes the model to this activity, so it survives configuration
        // changes and the observer reattaches to the same LiveData.
        mViewModel = new ViewModelProvider(this).get(CollectionCodeViewModel.class);
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
        subscribeToModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getCollectionCodeData();
    }

    /**
     * Opens the page without the login check or verification; verifyMessage is not put into the
     * Intent.
     */
    public static void launch(Context context, String verifyMessage) {
        Intent intent = new Intent(context, CollectionCodeActivity.class);
        context.startActivity(intent);
    }
}

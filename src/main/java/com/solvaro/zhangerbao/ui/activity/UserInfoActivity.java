/*
 * Shows and edits the signed-in user's profile: nickname, sex, address, avatar and real-person
 * verification status, plus sign-out, version check and account cancellation. onCreate binds the
 * layout, gets the UserInfoViewModel, wires the click handlers and attaches one observer per
 * view-model stream. Each action shows the progress dialog and fires a view-model request, and the
 * matching observer hides the dialog and branches on result code 200. Fetched data is stored in
 * UserSession and initUserInfo fills the views from there. Dialog edits only change row texts,
 * which the save button reads back and sends.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityUserinfoBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;
import com.solvaro.zhangerbao.ui.dialog.AddressDialog;
import com.solvaro.zhangerbao.ui.dialog.MenuDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.UserInfoViewModel;

import app.core.AppHelper;
import app.core.VerifyManager;
import picture.GlideImageEngine;
import picture.ImageCompressEngine;
import picture.PermissionInterceptor;
import picture.SandboxFileCreator;
import app.prefs.UserSession;
import resource.ResourceReleaser;
import app.toast.ToastUtils2;
import app.update.ApkUpdateManager;
import app.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends AppActivity {
    private ActivityUserinfoBinding mBinding;
    private UserInfoViewModel mViewModel;
    /**
     * Local path of the last picked image, kept so the modify-avatar observer can reload it into
     * ivAvatar once the upload succeeds.
     */
    private String mAvatarPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUserinfoBinding.inflate(getLayoutInflater());
        // The ViewModelProvider is scoped to this activity, so every stream observed below belongs
        // to the same view-model instance.
        mViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
        subscribeToModel();
        // Asks whether a password login exists; the observer for this stream decides whether the
        // cancel-account row is shown.
        mViewModel.showPswLoginBtn();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(), so teardown in the base class runs first.
        ResourceReleaser.release();
        ResourceReleaser.releaseCache();
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataUpdateUserInfo().observe(this, result -> {
            // 200 is the success code in every observer here; on failure the screen stays open and
            // only the message is shown.
            if (result.getCode() != 200) {
                hideProgressDialog();
                showToast(result.getMessage());
                return;
            }
            hideProgressDialog();
            finish();
        });

        mViewModel.getLiveDataModifyAvatar().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }
            ToastUtils2.show(this, result.getMessage());

            // Loads the local picked file rather than a server URL, so the avatar shown matches
            // what was uploaded.
            GlideApp.with(this).load(mAvatarPath).into(mBinding.ivAvatar);
        });

        mViewModel.getLiveDataSignout().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }
            // Passes null here, whereas the cancel-account branch passes this activity.
            AppHelper.startLoginOrHome(null);
        });
        mViewModel.getLiveDataUserInfo().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }
            // Serialising the generic result data and parsing it again converts it into a
            // UserInfoBean before it is saved to the session.
            String json = getGson().toJson(result.getData());
            UserInfoBean userInfoBean = getGson().fromJson(json, UserInfoBean.class);
            UserSession.getInstance().saveUserInfo(userInfoBean);
            initUserInfo();
        });

        mViewModel.getLiveDataCancelAccount().observe(this, result -> {
            hideProgressDialog();
            showToast(result.getMessage());
            if (result.getCode() == 200) {
                AppHelper.startLoginOrHome(this);
            }
        });
        mViewModel.getLiveDataShowPswLoginBtn().observe(this, result -> {
            if (result.getCode() == 200) {
                Map<String, String> data = result.getData();
                // Only the exact string "1" shows the row; a missing key yields null and hides it.
                // INVISIBLE keeps the row's layout space.
                if ("1".equals(data.get("is_password"))) {
                    mBinding.sbCancelAccount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.sbCancelAccount.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns without starting anything when AppHelper.checkLoggedIn reports no login.
     */
    public static void start(Context context) {
        if(!AppHelper.checkLoggedIn(context)) {
            return;
        }
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    private void initEvent() {
        mBinding.llAvatar.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Opens an image-only gallery limited to one pick, with compression and sandbox
            // copying; the permission-denied listener does nothing.
            PictureSelector.create(UserInfoActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(new PermissionInterceptor())
                    .setPermissionDeniedListener((fragment, permissionArray, requestCode, call) -> {
                    })
                    .setCompressEngine(new ImageCompressEngine())
                    .setSandboxFileEngine(new SandboxFileCreator())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The picked image is shown straight away, before the upload result is
                            // known.
                            GlideApp.with(UserInfoActivity.this).load(result.get(0).getAvailablePath()).into(mBinding.ivAvatar);
                            mAvatarPath = result.get(0).getAvailablePath();
                            String imagePath;
                            // Prefers the compressed file when its path is non-empty and the file
                            // exists, otherwise falls back to the available path.
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath()) && new File(result.get(0).getCompressPath()).exists()) {
                                imagePath = result.get(0).getCompressPath();
                            } else {
                                imagePath = result.get(0).getAvailablePath();
                            }

                            File file = new File(imagePath);
                            // The upload runs only for an existing file; otherwise a toast is
                            // shown and no progress dialog is opened.
                            if (file.exists()) {
                                showProgressDialog();
                                mViewModel.uploadAvatar(UserSession.getInstance().getToken(), file);
                            } else {
                                ToastUtils2.show(UserInfoActivity.this, "图片不存在");
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });

        mBinding.sbVersion.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            ApkUpdateManager.getInstance().checkVersion(this, (app_message) -> showToast(app_message));
        });

        mBinding.sbNickname.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            InputActivity.StartParams startParams = new InputActivity.StartParams();
            startParams.setMaxEms(20);
            startParams.setHint("请输入昵称");
            startParams.setTitle("修改昵称");
            // The returned nickname only updates the row text; nothing reaches the server until
            // the save button is pressed.
            InputActivity.start(UserInfoActivity.this, startParams, (resultCode, data) -> {
                if (resultCode == RESULT_OK && data != null) {
                    String nickname = data.getStringExtra(InputActivity.RETURN_CONTENT);
                    mBinding.sbNickname.setRightText(nickname);
                }
            });

        });

        mBinding.sbSex.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            List<String> datas = new ArrayList<>();
            datas.add("男");
            datas.add("女");
            // Two-item menu; the chosen label becomes the sex row text, which saving maps back to
            // a code.
            new MenuDialog.Builder(this)
                    .setItems(datas)
                    .setListener(new MenuDialog.ItemListener<String>() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onItemSelected(BaseDialog dialog, int position, String item) {
                            UserInfoActivity.this.mBinding.sbSex.setRightText(item);
                        }

                    })
                    .show();

        });
        mBinding.sbAddress.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            new AddressDialog.Builder(this)
                    .setTitle(getString(R.string.address_title))
                    .setListener(new AddressDialog.AddressListener() {

                        @Override
                        public void onAddressSelected(BaseDialog dialog, String province, String city, String area) {
                            // Parts are joined with no separator, e.g. "A" + "B" + "C" becomes
                            // "ABC", and that joined text is what saving sends.
                            UserInfoActivity.this.mBinding.sbAddress.setRightText(province + city + area);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });


        mBinding.tvSaveUserinfo.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The callback runs whether or not isSuccess is true, and serverTime is sent as a
            // decimal string.
            AppHelper.syncServerTime(false, (isSuccess, serverTime) -> {
                String name = mBinding.sbNickname.getRightText().toString();
                // The first menu label maps to "1" and any other text, including empty, to "2";
                // initUserInfo applies the reverse mapping.
                String sex = "男".equals(mBinding.sbSex.getRightText()) ? "1" : "2";
                String address = mBinding.sbAddress.getRightText().toString();
                showProgressDialog();
                mViewModel.requestUpdateUserInfo(UserSession.getInstance().getToken(), serverTime + "", name, sex, address);
            });

        });
        mBinding.btnSignOut.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Unlike save, the progress dialog opens before the time sync, so it stays up until
            // the sign-out observer hides it.
            showProgressDialog();
            AppHelper.syncServerTime(false, (isSuccess, serverTime) -> {
                mViewModel.requestSignout(UserSession.getInstance().getToken(), serverTime + "");
            });

        });

        mBinding.sbRealpersonAuthentication.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // A new UserInfoListener wrapping this activity receives the verification callbacks.
            VerifyManager.startVerifyWithDialog(this, new UserInfoListener(this));
        });

        mBinding.switchIndividualization.setOnCheckedChangeListener((view, checked) -> {
            showProgressDialog();
            // Toggling makes no request; it only shows the progress dialog for 1000 ms.
            postDelayed(() -> this.hideProgressDialog(), 1000);
        });
        // Opens a confirmation dialog; UserInfoDialogListener holds the activity so it can call
        // the static helpers at the end of the class.
        mBinding.sbCancelAccount.setOnClickListener((v) -> {
            new MessageDialog.Builder(this)
                    .setTitle("确认注销账户")
                    .setMessage("注销后您的数据无法恢复！")
                    .setListener(new UserInfoDialogListener(this))
                    .show();

        });
    }

    private void initUserInfo() {
        // Reads from UserSession, so it must run after the user-info observer has saved the
        // fetched bean.
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        mBinding.sbNickname.setRightText(userInfoBean.getNickname());
        GlideApp.with(this).load(userInfoBean.getAvatar()).into(mBinding.ivAvatar);

        // "1" shows the first label and any other value, including null, shows the second.
        String sexstr = "1".equals(userInfoBean.getSex()) ? "男" : "女";
        mBinding.sbSex.setRightText(sexstr);
        String addressstr = userInfoBean.getAddress();
        mBinding.sbAddress.setRightText(addressstr);
        // Any value other than 1 is treated as unverified; once verified the row is made
        // non-clickable so its verification listener no longer fires.
        if (userInfoBean.getIsCode() != 1) {
            mBinding.sbRealpersonAuthentication.setRightText("您还未实人认证，是否去认证？");
        } else {
            mBinding.sbRealpersonAuthentication.setRightText("已认证");
            mBinding.sbRealpersonAuthentication.setClickable(false);
        }
        // Null or empty real names show a placeholder text instead of a blank row.
        mBinding.sbRealName.setRightText(TextUtils.isEmpty(userInfoBean.getRealname()) ? "无" : userInfoBean.getRealname());
    }

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> {
            finish();
        });
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        //1.1.4
        mBinding.sbVersion.setRightText("1.1.4");

        // The user-info observer hides this dialog after the response, whether it succeeded or
        // failed.
        showProgressDialog();
        mViewModel.getUserInfo();
    }

    /**
     * Package-level static entry point, so helper classes can show a toast on the activity they
     * hold.
     */
    static void showToastFor(UserInfoActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Shows progress and starts cancellation; the cancel-account observer hides the dialog, shows
     * the message and on code 200 leaves for login or home.
     */
    static void cancelAccountFor(UserInfoActivity activity,BaseDialog baseDialog) {
        activity.showProgressDialog();
        activity.mViewModel.cancelAccount();
    }

}

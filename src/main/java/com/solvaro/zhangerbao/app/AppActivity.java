package com.solvaro.zhangerbao.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseActivity;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.ui.dialog.WaitDialog;
import com.solvaro.zhangerbao.view.StatusLayout;

import helper.ReplaceViewHelper;

import host.AppUiHost;
import host.ShareStatusHelper;

import permission.PermissionCallback;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.toast.ToastUtils2;

import uicommon.AppUiCommon;
import uicommon.AppUiCommonImpl;
import uicommon.GsonHelper;

/**
 * 基类Activity类
 */
public class AppActivity extends BaseActivity implements AppUiHost, AppUiCommon {
    /**
     * Activity生命周期感知
     */
    public final PublishSubject<Lifecycle.Event> lifecycleSubject = PublishSubject.create();
    /**
     * Uses the runtime class name, so each subclass registers under its own key, and two live
     * instances of the same class share one key.
     */
    private final String LIFECYCLEOWNER_NAME = getClass().getName();

    private ImmersionBar mImmersionBar;

    /**
     * Built once on first call and cached. The dark-font flag is read only at that moment, so
     * later changes to isStatusBarDarkFont() have no effect.
     */
    public @NonNull
    ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(isStatusBarDarkFont()) //默认状态栏字体是黑色
                    .statusBarColor(R.color.white) //设置状态栏颜色
                    .autoDarkModeEnable(true, 0.2f);
        }
        return mImmersionBar;
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public BaseDialog mProgressDialog = null;
    /**
     * Number of show requests not yet matched by a hide. Each showProgressDialog() needs one
     * hideProgressDialog().
     */
    private int mProgressDialogCount;

    @Override
    public void attachBaseContext(Context newBase) {
        // Both branches start from default configuration values (for example a font scale of 1)
        // instead of the device's. From N on, a new configuration context is used. Below N, the
        // resources of newBase are updated in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration overrideConfiguration = new Configuration();
            overrideConfiguration.setToDefaults();//设置默认。不设置的话，可能部分手机会出现问题
            Context context = newBase.createConfigurationContext(overrideConfiguration);
            super.attachBaseContext(context);
        } else {
            Resources res = newBase.getResources();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 发射一个 Activity 创建的事件
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        // 将这个 Activity 标记为活动状态
        RetrofitHandler.markPageAlive(LIFECYCLEOWNER_NAME);
        // The delegating methods below use this field, so they must not be called before
        // onCreate().
        mAppUiCommon = new AppUiCommonImpl(this);
        //初始化沉浸式
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 发射一个 Activity 销毁的事件
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        // 将这个 Activity 标记为非活动状态
        RetrofitHandler.markPageDestroy(LIFECYCLEOWNER_NAME);
    }

    ///////////////////////////////////////////////////////////////////////////
    //权限处理;交换视图

    private AppUiCommon mAppUiCommon;

    @Override
    public ReplaceViewHelper replaceViewHelper() {
        return mAppUiCommon.replaceViewHelper();
    }

    @Override
    public void requestPermission(Activity activity, String[] permissions,
            PermissionCallback callback) {
        mAppUiCommon.requestPermission(activity, permissions, callback);
    }

    @Override
    public StatusLayout statusLayout() {
        return mAppUiCommon.statusLayout();
    }

    @Override
    public void showShareStatusLayout(View startView, View endView) {
        mAppUiCommon.showShareStatusLayout(startView, endView);
    }

    @Override
    public void hideShareStatusLayout() {
        mAppUiCommon.hideShareStatusLayout();
    }

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 显示等待对话框
     */
    public void showProgressDialog() {
        // A finishing or destroyed activity ignores the call and leaves the counter unchanged.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The counter is raised before the 100 ms delay so that a hide arriving inside the delay
        // cancels the show. For example, show then hide within 50 ms takes the count 1 → 0, the
        // delayed task sees 0 and returns, and no dialog flashes.
        mProgressDialogCount++;
        postDelayed(() -> {
            if (mProgressDialogCount <= 0//已经隐藏
                    || isFinishing()
                    || isDestroyed()) {
                return;
            }
            // Created lazily once and reused. It is not cancelable, so only hideProgressDialog()
            // dismisses it.
            if (mProgressDialog == null) {
                mProgressDialog = new WaitDialog.WaitDialogBuilder(this)
                        .setCancelable(false)
                        .create();
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }, 100L);
    }

    /**
     * 隐藏等待对话框
     */
    public void hideProgressDialog() {
        // Skipped while finishing or destroyed, so the counter is not lowered then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The counter never drops below zero, so extra hides do nothing.
        if (mProgressDialogCount > 0) {
            mProgressDialogCount--;
        }
        // Dismisses only when the last outstanding request is hidden. Two shows need two hides.
        if (mProgressDialogCount == 0
                && mProgressDialog != null
                && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    //等待框是否显示
    public boolean isShowProgressDialog() {
        // Reports real visibility, so it is false during the 100 ms delay after a show.
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    /**
     * 显示Toast(同showToastShort方法)
     *
     * @param message 显示的内容
     */
    public void showToast(String message) {
        showToastShort(message);
    }

    /**
     * 显示Toast(显示时长较短)
     *
     * @param message 显示的内容
     */
    public void showToastShort(String message) {
        ToastUtils2.showShort(this, message);
    }

    /**
     * 显示Toast(显示时长较长)
     *
     * @param message 显示的内容
     */
    public void showToastLong(String message) {
        ToastUtils2.showLong(this, message);
    }

    @Override
    public void showShareStatus(View startView, View endView) {
        ShareStatusHelper.showShareStatus(this, startView, endView);
    }

    @Override
    public void hideShareStatus(View startView, View endView) {
        ShareStatusHelper.hideShareStatus(this, startView, endView);
    }

    @Override
    public Gson getGson() {
        return GsonHelper.getGson(this);
    }
}

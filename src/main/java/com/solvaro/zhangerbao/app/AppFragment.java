package com.solvaro.zhangerbao.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseFragment;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.http.RetrofitHandler;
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
 * Fragment 基类
 */
public class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements AppUiHost, AppUiCommon
{
    /**
     * Fragment声明周期感知
     */
    public final PublishSubject<Lifecycle.Event> lifecycleSubject = PublishSubject.create();
    /**
     * Uses the runtime class name, so every instance of the same fragment class shares one key.
     */
    private final String LIFECYCLES_NAME = getClass().getName();

    private ImmersionBar mImmersionBar;

    public @NonNull
    ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            // Unlike the activity, dark font is fixed to true here and there is no override hook.
            mImmersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true) //默认状态栏字体是黑色
                    .statusBarColor(R.color.white) //设置状态栏颜色
                    .autoDarkModeEnable(true, 0.2f);
        }
        return mImmersionBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 发射一个创建的事件
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        // 将这个 Fragment 标记为活动状态
        RetrofitHandler.markPageAlive(LIFECYCLES_NAME);
        // Bound to the host activity at onCreate. The delegating methods below must not be called
        // before this.
        mAppUiCommon = new AppUiCommonImpl(getAttachActivity());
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
        // 发射一个销毁的事件
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        // 将这个 Fragment 标记为非活动状态
        RetrofitHandler.markPageDestroy(LIFECYCLES_NAME);
    }

    /**
     * 显示等待对话框
     */
    public void showProgressDialog() {
        // Delegates to the host's counter, so fragment and activity calls pair with each other.
        // With no host, the call does nothing.
        AppActivity attachActivity = getAttachActivity();
        if (attachActivity == null) {
            return;
        }
        attachActivity.showProgressDialog();
    }

    /**
     * 隐藏等待对话框
     */
    public void hideProgressDialog() {
        AppActivity attachActivity = getAttachActivity();
        if (attachActivity == null) {
            return;
        }
        attachActivity.hideProgressDialog();
    }

    /**
     * Returns false when no host activity is attached.
     */
    public boolean isShowProgressDialog() {
        AppActivity attachActivity = getAttachActivity();
        if (attachActivity == null) {
            return false;
        }
        return attachActivity.isShowProgressDialog();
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
        // The host activity is used as the toast context.
        ToastUtils2.showShort(getAttachActivity(), message);
    }

    /**
     * 显示Toast(显示时长较长)
     *
     * @param message 显示的内容
     */
    public void showToastLong(String message) {
        ToastUtils2.showLong(getAttachActivity(), message);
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

    @Override
    public void showShareStatus(View startView, View endView) {
        // Passes the fragment itself, not its activity, to ShareStatusHelper.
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

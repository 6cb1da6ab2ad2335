package com.solvaro.zhangerbao.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.solvaro.zhangerbao.R;

import app.json.GsonProvider;

import handler.PermissionDenialHandler;

import app.manager.ActivityStack;

import permission.PermissionUtils;

import app.prefs.OtherPrefs;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.core.AppSdkInitializer;

import app.toast.ToastUtils2;

/**
 * app 全局使用的一些统一配置
 */
public class AppApplication extends Application {

    /**
     * Compared with the current process name. Only the main process keeps the default WebView data
     * directory.
     */
    public static final String packageName = "com.solvaro.zhangerbao";

    /**
     * Null until onCreate() runs.
     */
    public static Application instance;

    static {
        //全局初始化下拉框
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                refreshLayout.setPrimaryColorsId(R.color.colorBackground, android.R.color.black);
                return new ClassicsHeader(context);
            }
        });
        //全局初始化上拉框
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
                return new ClassicsFooter(context)
                        .setDrawableSize(20);
            }
        });
        //全局默认设置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, refreshLayout) -> {
            // Every SmartRefreshLayout gets configureRefreshLayout() applied. These creators are
            // registered when the class loads, before any layout exists.
            configureRefreshLayout(context, refreshLayout);
        });
    }

    /**
     * 给刷新框架进行配置
     */
    public static void configureRefreshLayout(Context context, RefreshLayout refreshLayout) {
        // Load-more is off while the content is shorter than one page, and over-scroll dragging is
        // disabled.
        refreshLayout
                .setEnableHeaderTranslationContent(true)//内容跟随Header平移
                .setEnableFooterTranslationContent(true)//内容跟随Footer平移
                .setEnableFooterFollowWhenNoMoreData(true)//当无更多数据时，将Footer跟随在内容下面
                .setEnableLoadMoreWhenContentNotFull(false)//内容不满一页时不允许上拉加载
                .setEnableOverScrollDrag(false);//禁止越界拖动
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that the initialisation steps below can already reach the instance.
        AppApplication.instance = this;
        //统一管理activity
        ActivityStack.getInstance().init(this);
        //网络连接监听
        ConnectivityManager mConnectivityManager = ContextCompat.getSystemService(this, ConnectivityManager.class);
        // registerDefaultNetworkCallback needs API 24. Below N, no network-loss listener is
        // registered.
        if (mConnectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mConnectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                /**
                 * 在网络链接断开时触发
                 */
                @Override
                public void onLost(@NonNull Network network) {
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    // The toast appears only when the top activity is a LifecycleOwner in RESUMED
                    // state. Otherwise the loss is ignored.
                    if (!(activity instanceof LifecycleOwner)) {
                        return;
                    }
                    Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
                    if (state == Lifecycle.State.RESUMED) {
                        //如果没有连接网络
                        ToastUtils2.showShort(AppApplication.this, getResources().getText(R.string.common_network_error));
                    }
                }
            });
        }
        //初始化 WebView 目录后缀
        setWebViewDataSuffix();
        //设置 Gson 解析异常回调
        GsonProvider.setParseErrorCallback((targetType, errorContent, jsonToken) -> {
            reportParseError(targetType, errorContent, jsonToken);
        });
        // Third-party SDKs are initialised at startup only after privacy consent has been
        // recorded.
        if (OtherPrefs.getInstance().isPrivacyAgreed()) {
            AppSdkInitializer.initSdks();
        }

        //配置一些权限
        PermissionUtils.setCheckMode(false);
        PermissionUtils.setDenialHandler(new PermissionDenialHandler());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        //清理内存缓存
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //清理内存缓存
        Glide.get(this).onTrimMemory(level);
    }

    /**
     * 异常上报并提示
     */
    private void reportParseError(TypeToken<?> targetType, String errorContent, JsonToken jsonToken) {
        // The message combines the target type, the offending content and the JSON token that was
        // found, so the crash report identifies the field.
        IllegalArgumentException exception = new IllegalArgumentException("类型解析异常：" + targetType + "#" + errorContent + "，后台返回的类型为：" + jsonToken);
        CrashReport.postCatchedException(exception);
        ToastUtils2.showLong(AppApplication.this, "数据解析错误");
    }

    /**
     * 设置 WebView 目录后缀
     *
     * 默认情况下 WebView 内核将各类资源（包括缓存目录和存储目录）放到了同一路径下，导致当程序有多个进程时会因为同时操作同一路径下资源而会被内核抛异常
     * 可以将每个进程指定不同的 WebView 数据目录，这样可以解决在有多个进程存在时的一个异常 IllegalArgumentException: Bad WebView cache suffix
     */
    public final void setWebViewDataSuffix() {
        // setDataDirectorySuffix exists from API 28 and must run before any WebView is used in
        // this process. A null or blank process name falls back to "ybon".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(valueOrDefault(processName, "ybon"));
            }
        }
    }

    /**
     * Returns null when context is null or no running process matches this pid.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public final String valueOrDefault(String item, String defaultItem) {
        return isBlank(item) ? defaultItem : item;
    }

    /**
     * A string of only whitespace counts as blank.
     */
    public final boolean isBlank(String item) {
        return item == null || item.trim().length() == 0;
    }
}

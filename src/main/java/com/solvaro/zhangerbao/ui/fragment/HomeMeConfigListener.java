/*
 * Adapts a ResultCallback to HomeMeFragment. A successful result is cast to AppFunctionConfigBean
 * and handed to the fragment's applyShareConfig.
 */
package com.solvaro.zhangerbao.ui.fragment;

import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import app.callback.ResultCallback;

/**
 * 【我】Fragment - 获取应用功能配置 - 获取成功回调
 */
public final class HomeMeConfigListener implements ResultCallback {
    public final HomeMeFragment fragment;

    public HomeMeConfigListener(HomeMeFragment homeMeFragment) {
        this.fragment = homeMeFragment;
    }

    /**
     * Failures go to ResultCallback's own handling, not to the fragment.
     */
    @Override
    public void onFailure(String str) {
        ResultCallback.super.onFailure(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the callback delivers any other type. A null
        // result passes through the cast to applyShareConfig unchanged.
        this.fragment.applyShareConfig((AppFunctionConfigBean) obj);
    }
}

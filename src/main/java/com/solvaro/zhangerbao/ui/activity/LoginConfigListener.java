/*
 * Result callback that applies a loaded app function config to LoginActivity through
 * applyFunctionConfig, while failures go only to the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import app.callback.ResultCallback;

public final class LoginConfigListener implements ResultCallback {
    public final LoginActivity activity;

    public LoginConfigListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ResultCallback.super.onFailure(msg);
    }

    @Override
    public final void onSuccess(Object data) {
        // The cast requires the success data to be an AppFunctionConfigBean. Other types throw
        // ClassCastException, and null passes through.
        this.activity.applyFunctionConfig((AppFunctionConfigBean) data);
    }
}

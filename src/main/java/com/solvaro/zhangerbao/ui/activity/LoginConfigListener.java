package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import callback.ResultCallback;
import callback.ResultHelper;

public final class LoginConfigListener implements ResultCallback {
    public final LoginActivity activity;

    public LoginConfigListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ResultHelper.onFailure(this, msg);
    }

    /**
     * Non-null data that is not an AppFunctionConfigBean throws ClassCastException here. Null
     * passes on to applyFunctionConfig.
     */
    @Override
    public final void onSuccess(Object data) {
        LoginActivity.applyFunctionConfig(this.activity, (AppFunctionConfigBean) data);
    }
}

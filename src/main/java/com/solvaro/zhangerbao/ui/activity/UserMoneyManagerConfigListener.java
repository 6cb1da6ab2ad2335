/*
 * Result callback that passes the loaded function config to the money manager activity's
 * showRechargeButton, while failure goes to the interface default.
 */
package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import app.callback.ResultCallback;

public final class UserMoneyManagerConfigListener implements ResultCallback {
    public final UserMoneyManagerActivity activity;

    public UserMoneyManagerConfigListener(UserMoneyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ResultCallback.super.onFailure(msg);
    }

    @Override
    public final void onSuccess(Object data) {
        // The success data must be an AppFunctionConfigBean or null, or the cast throws
        // ClassCastException.
        this.activity.showRechargeButton((AppFunctionConfigBean) data);
    }
}

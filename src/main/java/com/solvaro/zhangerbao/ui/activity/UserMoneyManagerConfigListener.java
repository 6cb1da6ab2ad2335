package com.solvaro.zhangerbao.ui.activity;

import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import callback.ResultCallback;
import callback.ResultHelper;

public final class UserMoneyManagerConfigListener implements ResultCallback {
    public final UserMoneyManagerActivity activity;

    public UserMoneyManagerConfigListener(UserMoneyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ResultHelper.onFailure(this, msg);
    }

    /**
     * data is cast to AppFunctionConfigBean. Any other non-null type throws ClassCastException
     * before showRechargeButton runs, while null passes through.
     */
    @Override
    public final void onSuccess(Object data) {
        UserMoneyManagerActivity.showRechargeButton(this.activity, (AppFunctionConfigBean) data);
    }
}

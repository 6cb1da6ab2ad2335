/*
 * Supplies the integral-withdrawal entry of UserMoneyManagerActivity's function grid as a map
 * holding title, imageId and itemClick. A tap opens VerifyManager's dialog with a listener bound
 * to this item, and startIntegralWithdrawals opens IntegralWithdrawalsActivity from the owning
 * activity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.view.View;

import app.core.VerifyManager;
import app.prefs.UserSession;

import com.solvaro.zhangerbao.R;

import java.util.HashMap;

public class IntegralWithdrawalItem extends HashMap {

    public final UserMoneyManagerActivity activity;

    public IntegralWithdrawalItem(UserMoneyManagerActivity activity) {
        this.activity = activity;
        put("title", "积分提现");
        put("imageId", R.drawable.ic_integer_drawmoney);
        put("itemClick", (View.OnClickListener) view -> {
            onIntegralClick(view);
        });
    }

    /**
     * The verification message is ignored.
     */
    void startIntegralWithdrawals(String verifyMessage) {
        IntegralWithdrawalsActivity.start(activity);
    }

    private void onIntegralClick(View view) {
        UserSession.getInstance().getUserInfo();
        VerifyManager.startVerifyWithDialog(activity, new UserMoneyManagerAccountListener(this));
    }
}

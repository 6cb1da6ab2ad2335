/*
 * Pays a phone top-up through the shared payment screen of BasePayCommonActivity. onCreate reads
 * the amount, source amount and phone number from the intent. Balance and integral payments ask
 * for the pay password and call startPay, placing the amount in different argument slots, while
 * Alipay, WeChat and bank card only show a toast that the feature is not open. handlePayData reads
 * the server reply, stores the order number and branches on the checked pay way. For Alipay and
 * WeChat it sets mPayNoCallback, so onResume opens the status page and finishes.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.viewmodel.TelephoneFeePayViewModel;

import java.util.Map;

import pay.PayUtils;
import app.payment.PaymentScene;
import app.toast.ToastUtils2;
import app.util.MapUtils;
import app.util.StringUtils;

public class TelephoneFeePayActivity extends BasePayCommonActivity {

    private String mPayMoney;
    private String mPaySourceMoney;
    private String mPhoneNumber;
    private String mPayOrderSn;
    private TelephoneFeePayViewModel mViewModel;
    private static final String ARG_PAY_MONEY = "pay_money";
    private static final String ARG_PAY_SOURCE_MONEY = "pay_source_money";
    private static final String ARG_PHONE_NUMBER = "phone_number";

    private void subscribeToModel() {
        mViewModel.getLiveDataPay().observe(this, result -> handlePayData(result));
    }

    /**
     * Runs for every pay result: the HTTP code is checked first, then a status field inside the
     * data map.
     */
    private void handlePayData(HttpResult<Map<String, String>> result) {
        hideProgressDialog();
        if (result.getCode() != 200) {
            ToastUtils2.show(TelephoneFeePayActivity.this, result.getMessage());
            return;
        }

        String statusStr = StringUtils.getBeforeDot(MapUtils.getString(result.getData(), "status"));
        // The status string goes through StringUtils.getBeforeDot. An empty result becomes 0 and
        // fails the check below, while a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        int status = (!TextUtils.isEmpty(statusStr)) ? Integer.parseInt(statusStr) : 0;
        String message = result.getData().get("message");
        if (status != 1) {
            ToastUtils2.show(TelephoneFeePayActivity.this, message);
            return;
        }

        String orderno = result.getData().get("orderno");
        String paycate = result.getData().get("paycate");
        String totalAmount = result.getData().get("total_amount");
        // Kept in a field because onResume needs the order number after this method has returned.
        mPayOrderSn = orderno;

        // The pay way comes from the currently checked row, so the branch follows the selection at
        // reply time.
        PayWayBean payWay = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
        switch (payWay.getPayWay()) {
            case ALIPAY:
                // Setting the flag before the pay call makes the next onResume open the status
                // page for mPayOrderSn.
                mPayNoCallback = true;
                this.executeAlipayPay("7", "", new PayUtils.PayResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {

                    }
                });
                break;
            case WECHAT:
                mPayNoCallback = true;
                this.executeWechatPay("7", "", new PayUtils.PayResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {

                    }
                });
                break;
            case INTEGRAL:
                // Integral and balance go straight to the success status page with the order
                // number, then this screen closes.
                startPayStatusPage(payWay.getPayWay(), PaymentScene.TELEPHONE_PAY, BasePayStatusActivity.PayStatus.SUCCESS, orderno);
                TelephoneFeePayActivity.this.finish();
                break;
            case BALANCE:
                startPayStatusPage(payWay.getPayWay(), PaymentScene.TELEPHONE_PAY, BasePayStatusActivity.PayStatus.SUCCESS, orderno);
                TelephoneFeePayActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void alipayPay() {
        showToast("功能未开放！");
    }

    @Override
    public void wechatPay() {
        showToast("功能未开放！");
    }

    @Override
    public void bankcardPay() {
        showToast("功能未开放！");
    }

    @Override
    public void balancePay() {
        executeBalancePay("支付", "余额支付", (payPassword) -> {
            showProgressDialog();

            PayWayBean payWay = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            // For balance the amount goes in the fourth argument with "0" in the third, and
            // integralPay swaps these two.
            mViewModel.startPay(mPhoneNumber, mPaySourceMoney, "0", mPayMoney, payWay.getPayTypeId() + "", payPassword, "0");
        });
    }

    @Override
    public void integralPay() {
        executeBalancePay("支付", "积分支付", (payPassword) -> {
            showProgressDialog();

            PayWayBean payWay = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            mViewModel.startPay(mPhoneNumber, mPaySourceMoney, mPayMoney, "0", payWay.getPayTypeId() + "", payPassword, "0");
        });
    }

    /**
     * Set only in the Alipay and WeChat branches of handlePayData, and cleared on every resume.
     */
    private boolean mPayNoCallback;

    @Override
    public void onResume() {
        super.onResume();
        if (mPayNoCallback) {
            this.startStatusPageNoCallback(mPayOrderSn, PaymentScene.TELEPHONE_PAY);
            TelephoneFeePayActivity.this.finish();
        }
        // Clearing the flag after the check means one trigger opens the status page once rather
        // than on later resumes.
        mPayNoCallback = false;
    }

    public static void start(Context context, String payMoney, String paySourceMoney, String phoneNumber) {
        Intent intent = new Intent(context, TelephoneFeePayActivity.class);
        intent.putExtra(ARG_PAY_MONEY, payMoney);
        intent.putExtra(ARG_PAY_SOURCE_MONEY, paySourceMoney);
        intent.putExtra(ARG_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class sets up pay data before the intent extras are read and the amount is
        // shown.
        super.initPayData("3");
        mPayMoney = getIntent().getStringExtra(ARG_PAY_MONEY);
        mPaySourceMoney = getIntent().getStringExtra(ARG_PAY_SOURCE_MONEY);
        mPhoneNumber = getIntent().getStringExtra(ARG_PHONE_NUMBER);
        setPayMoney(mPayMoney);
        mViewModel = new ViewModelProvider(this).get(TelephoneFeePayViewModel.class);
        subscribeToModel();
    }
}

/*
 * Pays for a wholesale order. start checks the order number, the order id and the amount, then
 * launches; onCreate reads them back. Balance, integral, Alipay and WeChat each ask the view
 * model's startPay for a pay order. All four result streams feed handlePayOrderSnData. Balance and
 * integral go straight to the success page, while Alipay and WeChat get the returned pay_desc. For
 * those two, mPayNoCallback makes onResume open the status page for mPayOrderSn and close this
 * screen. Bank card payment is handed to a separate activity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.databinding.ActivityCommonPayBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.viewmodel.WholesaleWaresPayViewModel;

import pay.PayUtils;
import app.payment.PaymentScene;
import app.sign.MoneyUtil;
import app.toast.ToastUtils2;
import app.util.PhoneNumberUtil;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 描 述：批发商品支付
 */
public class WholesaleWaresPayActivity extends BasePayCommonActivity {
    /**
     * Intent extra keys, written by start and read back in onCreate.
     */
    private static final String ARG_PAY_MONEY = "pay_money";
    private static final String ARG_ORDER_SN = "order_sn";
    private static final String ARG_ORDER_ID = "order_id";

    private ActivityCommonPayBinding mBinding;
    private WholesaleWaresPayViewModel mViewModel;

    private String mPayMoney;
    private String mOrderSn;
    private String mOrderId;
    /**
     * The recharge_no of the last successful pay-order response, used by onResume to open the
     * status page.
     */
    private String mPayOrderSn;

    /**
     * Set just before an Alipay or WeChat launch. onResume acts on it once and then clears it, so
     * only the first resume after a launch opens the status page.
     */
    private boolean mPayNoCallback;

    /**
     * 处理支付单号的请求返回结果
     */
    private void handlePayOrderSnData(HttpResult<Map<String, Object>> pResult) {
        // Closes the progress dialog that the pay-way method opened before calling startPay.
        hideProgressDialog();
        if (pResult.getCode() != 200) {
            ToastUtils2.show(this, pResult.getMessage());
        } else {
            // 1=成功
            String statusText = pResult.getData().get("status").toString();
            // An empty status text becomes 0. Any status other than 1 only shows the server's
            // message.
            int status = (!TextUtils.isEmpty(statusText))
                    ? Integer.parseInt(StringUtils.getBeforeDot(statusText))
                    : 0;
            String msg = pResult.getData().get("message").toString();
            // 获取支付单号失败,提示信息
            if (status != 1) {
                ToastUtils2.show(this, msg);
            } else {
                // pay_desc is passed unchanged as the launch parameters for Alipay or WeChat, and
                // recharge_no names the pay order on the status page.
                String strCallbackParams = pResult.getData().get("pay_desc").toString();
                String payOrderSn = pResult.getData().get("recharge_no").toString();
                mPayOrderSn = payOrderSn;

                // The branch follows the pay way checked at the moment the response arrives, not
                // the LiveData stream it came through.
                PayWayBean payWay = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
                switch (payWay.getPayWay()) {
                    // For balance and integral, this response already settles the payment, so the
                    // success page opens and this screen finishes.
                    case BALANCE:
                    case INTEGRAL:
                        startPayStatusPage(payWay.getPayWay(), PaymentScene.WHOLESALE_WARES,
                                BasePayStatusActivity.PayStatus.SUCCESS, payOrderSn);
                        finish();
                        break;
                    // Both callbacks are empty. The outcome page comes from onResume, driven by
                    // the flag set here.
                    case ALIPAY:
                        mPayNoCallback = true;
                        executeAlipayPay(
                                "7",
                                strCallbackParams,
                                new PayUtils.PayResultCallback() {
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
                        executeWechatPay(
                                "7",
                                strCallbackParams,
                                new PayUtils.PayResultCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure(String errCode, String errMsg) {

                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each failed check shows a toast and returns without starting the activity. The amount must
     * be non-empty, pass isNumeric, and round to more than zero cents.
     */
    public static void start(Context context, String orderSn, String orderId, String payMoney) {
        if (TextUtils.isEmpty(orderSn)) {
            ToastUtils2.show(context, "订单号为空");
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils2.show(context, "订单id为空");
            return;
        }
        if (TextUtils.isEmpty(payMoney) || !PhoneNumberUtil.isNumeric(payMoney)) {
            ToastUtils2.show(context, "金额错误");
            return;
        }
        if (MoneyUtil.roundToCents(new BigDecimal(payMoney)) <= 0) {
            ToastUtils2.show(context, "金额错误");
            return;
        }
        Intent intent = new Intent(context, WholesaleWaresPayActivity.class);
        intent.putExtra(ARG_PAY_MONEY, payMoney);
        intent.putExtra(ARG_ORDER_SN, orderSn);
        intent.putExtra(ARG_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * The four streams share one handler, so any change to the result handling applies to every
     * pay way.
     */
    private void subscribeToModel() {
        mViewModel
                .getLiveDataBalancePay()
                .observe(
                        this,
                        pResult -> {
                            handlePayOrderSnData(pResult);
                        });
        mViewModel
                .getLiveDataIntegralPay()
                .observe(
                        this,
                        pResult -> {
                            handlePayOrderSnData(pResult);
                        });
        mViewModel
                .getLiveDataAliPay()
                .observe(
                        this,
                        pResult -> {
                            handlePayOrderSnData(pResult);
                        });
        mViewModel
                .getLiveDataWechatPay()
                .observe(
                        this,
                        pResult -> {
                            handlePayOrderSnData(pResult);
                        });
    }

    /**
     * Alipay, WeChat and balance pass the amount as the fourth argument. Integral passes it as the
     * third, with "0" in the fourth. Alipay and WeChat send an empty password.
     */
    @Override
    public void alipayPay() {
        showProgressDialog();
        PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
        mViewModel.startPay(mOrderSn, "", "0", mPayMoney, "0", payWayBean);
    }

    @Override
    public void balancePay() {
        // startPay runs only inside the callback, with the password it supplies.
        executeBalancePay(
                "支付",
                "余额支付",
                password -> {
                    showProgressDialog();
                    PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
                    mViewModel.startPay(mOrderSn, password, "0", mPayMoney, "0", payWayBean);
                });
    }

    /**
     * startPay is not called here, so handlePayOrderSnData is never reached for bank card payment.
     */
    @Override
    public void bankcardPay() {
        WholesalWaresBankcardPayActivity.start(this, mOrderSn, mOrderId, mPayMoney);
    }

    @Override
    public void integralPay() {
        executeIntegralPay(
                "支付",
                "积分支付",
                password -> {
                    showProgressDialog();
                    PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
                    mViewModel.startPay(
                            mOrderSn, password, mPayMoney, "0", "0", payWayBean);
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getBinding();
        // If the intent is missing, the three fields stay null, but initPayData and
        // subscribeToModel still run.
        mViewModel = new ViewModelProvider(this).get(WholesaleWaresPayViewModel.class);

        if (getIntent() != null) {
            mPayMoney = getIntent().getStringExtra(ARG_PAY_MONEY);
            mOrderSn = getIntent().getStringExtra(ARG_ORDER_SN);
            mOrderId = getIntent().getStringExtra(ARG_ORDER_ID);

            setPayMoney(mPayMoney);
        }

        initPayData("6");
        subscribeToModel();
    }

    /**
     * The flag is cleared on every resume, so a later resume without a new launch does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPayNoCallback) {
            startStatusPageNoCallback(mPayOrderSn, PaymentScene.WHOLESALE_WARES);
            finish();
        }
        mPayNoCallback = false;
    }

    /**
     * The same request as alipayPay. Only the checked payWayBean tells the view model which
     * channel to use.
     */
    @Override
    public void wechatPay() {
        showProgressDialog();
        PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
        mViewModel.startPay(mOrderSn, "", "0", mPayMoney, "0", payWayBean);
    }
}

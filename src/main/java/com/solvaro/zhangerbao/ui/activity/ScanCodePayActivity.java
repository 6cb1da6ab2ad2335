/*
 * Pays a merchant identified by scanned code data, on top of the amount-and-pay-way screen
 * supplied by BasePayInputActivity. On create it asks the view model for payee data and shows the
 * merchant name. Balance and integral payment prompt for a password through executeBalancePay,
 * then call startPay with the entered amount. handlePayData runs on the pay result: it requires
 * HTTP code 200 and a data "code" of 1, and stores recharge_no. It then branches on the checked
 * pay way. Balance and integral open a success status page at once. Alipay and WeChat set
 * mPayNoCallback, so the next onResume opens the status page for the stored order number.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.viewmodel.ScanCodePayViewModel;

import java.util.Map;

import pay.PayUtils;
import app.payment.PaymentScene;
import app.toast.ToastUtils2;
import app.util.MapUtils;
import app.util.StringUtils;

/**
 * 二维码付款页
 */
public class ScanCodePayActivity extends BasePayInputActivity {
    private static final String ARG_IMG_CODE_DATA = "img_code_data";

    /**
     * Code data from the launching intent; both later checks use TextUtils.isEmpty, so a null left
     * by getStringExtra is treated like empty.
     */
    private String mImgCodeData = "";

    /**
     * 支付后订单编号
     */
    private String mPayOrderSn;

    /**
     * 是否调用支付，余额支付和积分支付，会直接返回结果，这类支付无回调
     */
    private boolean mPayNoCallback;

    private ScanCodePayViewModel mViewModel;

    /**
     * 显示跳转到二维码支付页
     * @param context
     * @param imgCodeData 图形码数据
     */
    public static void start(Context context, String imgCodeData) {
        // Empty code data is rejected here with a toast, so the page is not opened.
        if (TextUtils.isEmpty(imgCodeData)) {
            ToastUtils2.show(context, "图形码数据为空");
            return;
        }

        Intent intent = new Intent(context, ScanCodePayActivity.class);
        intent.putExtra(ARG_IMG_CODE_DATA, imgCodeData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(ScanCodePayViewModel.class);

        if (getIntent() != null) {
            mImgCodeData = getIntent().getStringExtra(ARG_IMG_CODE_DATA);
        }

        initPayData("2");

        subscribeToModel();

        // The payee lookup runs only when code data arrived; otherwise the payee name stays unset.
        if (!TextUtils.isEmpty(mImgCodeData)) {
            mViewModel.getPayData(mImgCodeData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When an external pay flow was started, the flag is still set on return here, so the
        // status page opens for the stored order number and this page closes. Clearing the flag on
        // every resume makes this happen once.
        if (mPayNoCallback) {
            startStatusPageNoCallback(mPayOrderSn, PaymentScene.SCAN_CODE);
            finish();
        }

        mPayNoCallback = false;
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataPayData().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() == 200) {

                Map<String, String> dataMap = result.getData();

                String merchantName = dataMap.get("merchant_name");
                String money = dataMap.get("money");
                String integral = dataMap.get("integral");
                String isPy = dataMap.get("is_py");

                // Of the returned fields, only the merchant name is put on screen.
                getBinding().tvPayeeName.setText(merchantName);
            } else {
                showToast(result.getMessage());
            }
        });

        mViewModel.getLiveDataPay().observe(this, result -> handlePayData(result));
    }

    private void handlePayData(HttpResult<Map<String, Object>> result) {
        hideProgressDialog();
        if (result.getCode() != 200) {
            ToastUtils2.show(this, result.getMessage());
            return;
        }

        String strCode = StringUtils.getBeforeDot(MapUtils.getString(result.getData(), "code"));
        // An empty code leaves this at 0, which fails the check below like any value other than 1.
        int code = 0;
        if (!TextUtils.isEmpty(strCode)) {
            code = Integer.parseInt(strCode);
        }

        if (code != 1) {
            ToastUtils2.show(this, result.getMessage());
            return;
        }

        // Kept in a field so onResume can pass it to the status page after an external payment
        // returns.
        String strPayOrderSn = result.getData().get("recharge_no").toString();
        mPayOrderSn = strPayOrderSn;

        // The pay way is read from the row checked in the base class's list at the time the result
        // arrives.
        PayWayBean bean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());

        switch (bean.getPayWay()) {
            case ALIPAY:
                mPayNoCallback = true;
                executeAlipayPay("7", "", new PayUtils.PayResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String code, String message) {

                    }
                });
                break;
            case WECHAT:
                mPayNoCallback = true;
                executeWechatPay("7", "", new PayUtils.PayResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String code, String message) {

                    }
                });
                break;
            case BALANCE:
                // Balance and integral payments are already settled by the server call, so the
                // success status page opens directly and this page closes.
                startPayStatusPage(bean.getPayWay(), PaymentScene.SCAN_CODE, BasePayStatusActivity.PayStatus.SUCCESS, strPayOrderSn);
                finish();
                break;
            case INTEGRAL:
                startPayStatusPage(bean.getPayWay(), PaymentScene.SCAN_CODE, BasePayStatusActivity.PayStatus.SUCCESS, strPayOrderSn);
                finish();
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
    public void bankcardPay() {
        showToast("功能未开放！");
    }

    @Override
    public void wechatPay() {
        showToast("功能未开放！");
    }

    @Override
    public void balancePay() {
        // After the password is entered, startPay receives the amount as its first and third
        // arguments with "0" as the second; integralPay swaps the second and third, and the other
        // arguments are the same.
        executeBalancePay("支付", "余额支付", (pwd) -> {
            showProgressDialog();
            PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());

            String strMoney = getBinding().etMoney.getText().toString();
            mViewModel.startPay(strMoney, "0", strMoney, String.valueOf(payWayBean.getPayTypeId()), pwd, "0", mImgCodeData);
        });
    }

    @Override
    public void integralPay() {
        executeBalancePay("支付", "积分支付", (pwd) -> {
            showProgressDialog();
            PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());

            String strMoney = getBinding().etMoney.getText().toString();
            // Same call as balancePay except that the amount goes in the second argument and "0"
            // in the third.
            mViewModel.startPay(strMoney, strMoney, "0", String.valueOf(payWayBean.getPayTypeId()), pwd, "0", mImgCodeData);
        });
    }
}

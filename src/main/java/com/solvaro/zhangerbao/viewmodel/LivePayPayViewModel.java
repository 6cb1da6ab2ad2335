/*
 * Submits a life-payment order. The caller's twelve order fields are gathered into one map,
 * encrypted with the timestamp from AppHelper.syncServerTime, and posted to payment/lifepay. The
 * outcome goes to liveDataPay for the pay screen to observe: a string-to-string map on success, or
 * a failure wrapper with its code.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 生活缴费支付
 */
public class LivePayPayViewModel extends BaseViewModel {
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataPay = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataPay() {
        return liveDataPay;
    }

    /**
     * Each argument is put under its own name, null included, since HashMap accepts null values
     * and no field is checked or dropped here. integral, money and total_amount are passed through
     * as text, with no arithmetic between them.
     */
    public void startPay(String customer_name,
                         String recharge_account,
                         String item_name,
                         String item_id,
                         String city,
                         String project_id,
                         String total_amount,
                         String integral,
                         String money,
                         String method_payment,
                         String paycode,
                         String pay_code_tab) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            params.put("customer_name", customer_name);
            params.put("recharge_account", recharge_account);
            params.put("item_name", item_name);
            params.put("item_id", item_id);
            params.put("city", city);
            params.put("project_id", project_id);
            params.put("total_amount", total_amount);
            params.put("integral", integral);
            params.put("money", money);
            params.put("method_payment", method_payment);
            params.put("paycode", paycode);
            params.put("pay_code_tab", pay_code_tab);
            // Only this encrypted map is posted, and the plain params map stays local. A field
            // must be put above this line to reach the server.
            Map<String, String> encryptedParams = SignUtil.buildEncryptedPayload(params, "" + timestamp);
            RetrofitHandler.post("https://api.walletapp.example/", "payment/lifepay", encryptedParams, new HttpCallback3<HttpResult<Map<String, String>>>() {
                @Override
                public void onSuccess(HttpResult<Map<String, String>> result) {
                    liveDataPay.setValue(result);
                }

                @Override
                public void onFailure(int code, Throwable exception) {
                    liveDataPay.setValue(HttpResult.getResultFailure(code, exception));
                }
            });
        });
    }
}

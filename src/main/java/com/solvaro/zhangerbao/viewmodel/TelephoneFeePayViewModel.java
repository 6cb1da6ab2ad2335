/*
 * Pays a mobile phone top-up. After the server time sync, it puts the phone number, amounts and
 * payment method into a map, replaces that map with SignUtil's encrypted payload, and posts it to
 * payment/mobilepay. The response, or a failure built from the response code and throwable, is set
 * on liveDataPay.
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

public class TelephoneFeePayViewModel extends BaseViewModel {

    /**
     * Carries the mobilepay result with string map values, or a failure HttpResult.
     */
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataPay = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataPay() {
        return liveDataPay;
    }

    /**
     * All values are forwarded as given; mobile takes the place that mcc has in the scan-code
     * order.
     */
    public void startPay(String mobile, String total_amount, String integral, String money, String method_payment, String paycode, String pay_code_tab) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("total_amount", total_amount);
            params.put("integral", integral);
            params.put("money", money);
            params.put("method_payment", method_payment);
            params.put("paycode", paycode);
            params.put("pay_code_tab", pay_code_tab);
            // the encrypted payload is posted in place of the original map
            params = SignUtil.buildEncryptedPayload(params, timestamp + "");
            // HttpCallback3 reports only success or failure with a response code, so observers
            // must inspect the single HttpResult to tell them apart.
            RetrofitHandler.post("https://api.payhub.example/", "payment/mobilepay", params, new HttpCallback3<HttpResult<Map<String, String>>>() {

                @Override
                public void onFailure(int responseCode, Throwable throwable) {
                    liveDataPay.setValue(HttpResult.getResultFailure(responseCode, throwable));
                }

                @Override
                public void onSuccess(HttpResult<Map<String, String>> result) {
                    liveDataPay.setValue(result);
                }
            });

        });
    }

}

/*
 * Asks the server to send a payment verification code for a bank-card purchase of a retail item.
 * After syncing server time, it signs user_bank_id, id and money with the timestamp and posts them
 * to joinpay/store_pay_send_code, reporting the outcome on liveDataVerficationCode.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;

import app.sign.SignUtil;
import app.core.AppHelper;

import java.util.HashMap;
import java.util.Map;

/** 零售商品 银行卡支付 */
public class RetailWaresBankcardPayViewModel extends BaseViewModel {



    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataVerficationCode;
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataVerficationCode() { return liveDataVerficationCode; }

    public RetailWaresBankcardPayViewModel() { liveDataVerficationCode = new MutableLiveData<>();}

    /**
     * All three arguments are sent as given; money is passed through as a string with no
     * formatting here.
     */
    public void sendVerficationCode(String userBankId, String id, String money) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            params.put("user_bank_id", userBankId);
            params.put("id", id);
            params.put("money", money);
            // The timestamp is turned into a string for signing; params must already hold every
            // field, since nothing is added afterwards.
            SignUtil.addSignedParams(params, timestamp + "");

            RetrofitHandler.post("https://api.shop.example/", "joinpay/store_pay_send_code", params,
                    new HttpCallback3<HttpResult<Map<String, Object>>>() {
                @Override public void onSuccess(HttpResult<Map<String, Object>> result) {
                    liveDataVerficationCode.setValue(result);
                }
                @Override public void onFailure(int code, Throwable t) {
                    // The HTTP code and the throwable go into one failure result for the observer.
                    liveDataVerficationCode.setValue(HttpResult.getResultFailure(code, t));
                }
            });
        });

    }


}

/*
 * Requests a verification code for a bank-card recharge order and reports the reply on
 * liveDataVerficationCode. sendVerficationCode waits for the syncServerTime callback, then puts
 * the user bank id, merchant order number and order amount into a map. It passes that map and the
 * server time to SignUtil.addSignedParams and posts the result to joinpay/direct_get_code with
 * RetrofitHandler.post.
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

public class BalanceRechargeBankcardPayViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataVerficationCode = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataPay = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPay() {
        return liveDataPay;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataVerficationCode() {
        return liveDataVerficationCode;
    }

    public void sendVerficationCode(String userBankId, String mchOrderNo, String orderAmount) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> map = new HashMap<>();
            map.put("user_bank_id", userBankId);
            map.put("mch_order_no", mchOrderNo);
            map.put("order_amount", orderAmount);
            // Called only after every business field is in the map, so the helper receives the
            // complete parameter set.
            SignUtil.addSignedParams(map, serverTime + "");
            RetrofitHandler.post("https://backend.example/",
                    "joinpay/direct_get_code", map,
                    new HttpCallback3<HttpResult<Map<String, Object>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, Object>> bean) {
                            liveDataVerficationCode.setValue(bean);
                        }

                        @Override
                        public void onFailure(int errorType, Throwable t) {
                            liveDataVerficationCode.setValue(HttpResult.getResultFailure(errorType, t));
                        }
                    });
        });
    }
}

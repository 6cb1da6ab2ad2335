/*
 * Asks the server to send a verification code for a bank-card payment and publishes the result to
 * a single LiveData. sendVerficationCode waits for AppHelper.syncServerTime, fills a map with the
 * bank card id, id and money, and passes it to SignUtil.addSignedParams with the returned time. It
 * then posts the map to the joinpay send-code path.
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

public class WholesalWaresBankcardPayViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataVerficationCode = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataVerficationCode() {
        return liveDataVerficationCode;
    }

    public void sendVerficationCode(String user_bank_id, String id, String money) {
        AppHelper.syncServerTime(false, (success, time) -> {
            // The map is built inside the time callback so the signing step can use the returned
            // time. It is a raw Map, so the types of its entries are not checked by the compiler.
            Map params = new HashMap<>();
            params.put("user_bank_id", user_bank_id); //银行卡id
            params.put("id", id);
            params.put("money", money);
            // Runs after all three business fields are in the map and before the post, so whatever
            // addSignedParams does sees the full request.
            SignUtil.addSignedParams(params, time + "");
            RetrofitHandler.post("http://api.mall-backend.example/"
                    , "joinpay/bigstorage_pay_send_code"
                    , params
                    , new HttpCallback3<HttpResult<Map<String, Object>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, Object>> result) {
                            liveDataVerficationCode.setValue(result);
                        }

                        @Override
                        public void onFailure(int httpCode, Throwable t) {
                            // The HTTP code from HttpCallback3 is kept in the failure result for
                            // observers.
                            liveDataVerficationCode.setValue(HttpResult.getResultFailure(httpCode, t));
                        }
                    });
        });

    }
}

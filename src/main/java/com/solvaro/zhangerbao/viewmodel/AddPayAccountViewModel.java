/*
 * Checks a bank card number with the server for the pay-account screen and reports the outcome
 * through one LiveData. checkPayAccountNo builds its request inside the syncServerTime callback:
 * session token, server timestamp and card number go into a map, SignUtil.signParams signs it, and
 * executeAsync sends it through a UserService proxy. Each of the three callback branches stores
 * one HttpResult in liveDataCheckAccountNo, so observers get a value on success, on a transport
 * failure and on an error response.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.sign.SignUtil;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AddPayAccountViewModel extends BaseViewModel {

    /**
     * Holds only the latest result, so if two checks overlap, the response that arrives last is
     * the one observers keep.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataCheckAccountNo = new MutableLiveData<>();

    public void checkPayAccountNo(String bankCardNo) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            Map<String, String> map = new HashMap<>();
            map.put("token", UserSession.getInstance().getToken());
            map.put("timestamp", serverTime + "");
            map.put("bank_card_no", bankCardNo);
            // The signature is computed before the sign entry exists, so it covers exactly the
            // three fields above; a field put after this line would be sent unsigned.
            String sign = SignUtil.signParams(map);
            map.put("sign", sign);
            RetrofitHandler.executeAsync(userService.checkPayAccountNo(map), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                    liveDataCheckAccountNo.setValue(body);
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataCheckAccountNo.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataCheckAccountNo.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataCheckAccountNo() {
        return liveDataCheckAccountNo;
    }
}

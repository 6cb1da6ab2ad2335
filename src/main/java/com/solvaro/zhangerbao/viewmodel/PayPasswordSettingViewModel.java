/*
 * Submits a new pay password and publishes the result on one LiveData. The caller supplies token,
 * timestamp and paycode, so nothing here reads the session or syncs time; the three values are
 * signed together and sent through UserService.updatePayPassword.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/** 设置密码逻辑 */
public class PayPasswordSettingViewModel extends BaseViewModel {

    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataUpdatePwd;
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUpdatePwd() { return liveDataUpdatePwd; }

    public PayPasswordSettingViewModel() { liveDataUpdatePwd = new MutableLiveData<>(); }

    /** 设置支付密码请求 */
    public void requestUpdatePayPassword(String token, String timestamp, String paycode) {
        final UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                .create(UserService.class);
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("token", token);
        map.put("paycode", paycode);
        // The sign is computed after all three fields are in the map and goes in last, so the
        // signature covers token, timestamp and paycode.
        map.put("sign", SignUtil.signParams(map));

        RetrofitHandler.executeAsync(service.updatePayPassword(map),
                new HttpCallback<HttpResult<Map<String, Object>>>() {

        @Override public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                Response<HttpResult<Map<String, Object>>> response,
                HttpResult<Map<String, Object>> result) {
                // Success, failure and error all set liveDataUpdatePwd, so an observer sees an
                // HttpResult whichever path is taken.
                liveDataUpdatePwd.setValue(result);
                return true;
            }
            @Override public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t){
                // A thrown network failure is wrapped by getResultFailure rather than passed on as
                // an exception.
                liveDataUpdatePwd.setValue(HttpResult.getResultFailure(t));
                return true;
            }
            @Override public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                    Response<HttpResult<Map<String, Object>>> response) {
                liveDataUpdatePwd.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}

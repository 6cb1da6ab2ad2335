/*
 * Submits an invite code to the user service and publishes the outcome through one LiveData.
 * requestFillInInviteCode builds a parameter map from the caller's token, timestamp and code,
 * signs it with SignUtil, and sends it asynchronously. Each of the three callback paths (parsed
 * success, transport failure, error response) stores an HttpResult, so observers of
 * getLiveDataFillInInviteCode get one value per request.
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
import retrofit2.Retrofit;

public class FillInInviteCodeViewModel extends BaseViewModel {

    /**
     * Holds only the latest invite-code result; each new request overwrites it, so observers see
     * the most recent outcome rather than a queue of them.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataFillInInviteCode = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataFillInInviteCode() {
        return liveDataFillInInviteCode;
    }

    public void requestFillInInviteCode(String token, String timestamp, String inviteCode) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        UserService userService = retrofit.create(UserService.class);

        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("token", token);
        params.put("invite_code", inviteCode);

        // The signature covers timestamp, token and invite_code only, because sign is put into the
        // map after it is computed.
        String sign = SignUtil.signParams(params);
        params.put("sign", sign);

        Call<HttpResult<Map<String, Object>>> call = userService.requestFillInInviteCode(params);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataFillInInviteCode.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                // A failure with no HTTP response is still wrapped into an HttpResult, so the
                // observer handles one type whatever happened.
                liveDataFillInInviteCode.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataFillInInviteCode.setValue(HttpResult.getResultError((response)));
                return true;
            }
        });
    }
}

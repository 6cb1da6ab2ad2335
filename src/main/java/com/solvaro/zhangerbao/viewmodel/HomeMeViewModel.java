/*
 * Loads the current user's profile and service-tool data and exposes each through its own
 * LiveData. requestUserInfo first waits for AppHelper.syncServerTime, then builds an encrypted
 * payload from an empty parameter map and that time, and decodes the raw ResponseBody through
 * executeAsyncDecode. requestUserServiceTool instead takes token and timestamp from the caller and
 * sends a signed plain map. Both requests turn success, failure and error responses into
 * HttpResult values on their LiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeMeViewModel extends BaseViewModel {
    /**
     * The two requests use separate LiveData, so a result from one never replaces the other's
     * latest value.
     */
    private final MutableLiveData<HttpResult<Map<String,Object>>> liveDataUserInfo = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Map<String,Object>>> liveDataUserServiceTool = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUserInfo() {
        return liveDataUserInfo;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUserServiceTool() {
        return liveDataUserServiceTool;
    }

    public void requestUserInfo() {
        // All of the request building happens inside the time-sync callback, so nothing is sent
        // until that callback supplies serverTime.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            // The map is empty, so the payload holds only what buildEncryptedPayload produces from
            // the server time passed as text; for example, a serverTime of 42 becomes "42".
            Map<String, Object> encryptedData = SignUtil.buildEncryptedPayload(params, serverTime + "");

            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
            UserService userService = retrofit.create(UserService.class);

            // This endpoint returns a raw ResponseBody, which is why the call goes through
            // executeAsyncDecode with an HttpCallback2 that receives an already decoded
            // HttpResult.
            Call<ResponseBody> call = userService.requestUserInfo(encryptedData);
            RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                    liveDataUserInfo.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    liveDataUserInfo.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                    liveDataUserInfo.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });

    }

    public void requestUserServiceTool(String token, String timestamp) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        UserService userService = retrofit.create(UserService.class);

        Map<String, String> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("token", token);

        // The signature covers timestamp and token only, because sign itself is added to the map
        // afterwards.
        String sign = SignUtil.signParams(params);
        params.put("sign", sign);

        Call<HttpResult<Map<String, Object>>> call = userService.requestUserServiceTool(params);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataUserServiceTool.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataUserServiceTool.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataUserServiceTool.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}

/*
 * Registers a withdrawal account, given an account and an account name, with the server and
 * reports the result through liveDataAdd. addWithdrawalAccount runs inside the syncServerTime
 * callback, puts the token, timestamp and both account fields into a map, signs the map with
 * SignUtil.signParams and appends the signature, then sends it with executeAsync. Success stores
 * the response body, a transport failure stores HttpResult.getResultFailure(t), and an error
 * response stores HttpResult.getResultError(response).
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

public class AddWithdrawalAccountViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataAdd = new MutableLiveData<>();

    public void addWithdrawalAccount(String account, String accountName) {
        // Building the request inside this callback ties the timestamp to the serverTime it
        // delivers, sent as decimal text, so 12345 becomes "12345".
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            Map<String, String> map = new HashMap<>();
            map.put("token", UserSession.getInstance().getToken());
            map.put("timestamp", serverTime + "");
            map.put("account", account);
            map.put("account_name", accountName);
            String sign = SignUtil.signParams(map);
            // Added after signing, so the signature covers exactly the four entries above and not
            // itself.
            map.put("sign", sign);
            RetrofitHandler.executeAsync(userService.addWithdrawalAccount(map), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                    liveDataAdd.setValue(body);
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataAdd.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataAdd.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataAdd() {
        return liveDataAdd;
    }
}

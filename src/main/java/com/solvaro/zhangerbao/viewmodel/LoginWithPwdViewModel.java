/*
 * Logs in with a username and password. The seven login fields and the caller's timestamp are
 * encrypted into one payload and sent through AppService.requestLogin, and the decoded result is
 * posted to liveDataLogin. Each of the three callback branches sets that LiveData and returns
 * true.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;

import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Login with username and password. There is no time sync: the caller's timestamp feeds the
 * encrypted payload directly.
 */
public class LoginWithPwdViewModel extends BaseViewModel {

    /**
     * Holds the latest login result. A second call overwrites the first once its callback runs.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataLogin = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataLogin() {
        return liveDataLogin;
    }

    /**
     * The body runs straight through on the calling thread up to executeAsyncDecode. The password
     * is stored under the key password, where the SMS login uses code.
     */
    public void requestLogin(
            String username,
            String pwd,
            String deviceId,
            String appVersion,
            String mobileModels,
            String receiveId,
            String loginTypes,
            String timestamp) {
        AppService appService = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(AppService.class);
        Map<String, String> postData = new HashMap<>();
        postData.put("username", username);
        postData.put("password", pwd);
        postData.put("device_id", deviceId);
        postData.put("app_version", appVersion);
        postData.put("mobile_models", mobileModels);
        postData.put("receive_id", receiveId);
        postData.put("login_types", loginTypes);
        // "" + timestamp turns a null timestamp into the text "null" instead of throwing, so a
        // missing timestamp still produces a payload.
        Map<String, String> encryptedPayload = SignUtil.buildEncryptedPayload(postData, "" + timestamp);
        // The encrypted map, not postData, is what the service sends. The plaintext password is
        // handed only to buildEncryptedPayload.
        Call<ResponseBody> call = appService.requestLogin(encryptedPayload);
        RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> body) {
                liveDataLogin.setValue(body);
                return true;
            }

            @Override
            public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                liveDataLogin.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                liveDataLogin.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}

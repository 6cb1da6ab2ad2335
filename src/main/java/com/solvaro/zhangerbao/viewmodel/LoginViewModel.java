/*
 * Drives login by SMS code in two steps: requestVerificationCode asks the server to send a login
 * code to a phone, and requestLogin submits that code with device details. The code request goes
 * out at once through executeAsync. The login waits for AppHelper.syncServerTime, encrypts its
 * fields with the returned timestamp, and decodes a raw ResponseBody through executeAsyncDecode.
 * Each step posts every outcome to its own LiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;
import com.solvaro.zhangerbao.http.api.VerificationCodeService;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginViewModel extends BaseViewModel {

    /**
     * Result of the code request. It is kept apart from the login result, so a resent code does
     * not replace a login outcome.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataVerficationCode = new MutableLiveData<>();
    /**
     * Public, and also returned by getLiveDataLogin. Both give the same object, so an observer on
     * either sees the same values.
     */
    public MutableLiveData<HttpResult<Map<String, Object>>> liveDataLogin = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataLogin() {
        return liveDataLogin;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataVerficationCode() {
        return liveDataVerficationCode;
    }

    /**
     * verificationCode is sent as "code" and inviteCode as "invite_code". All eight fields are
     * encrypted together with the synced timestamp, so renaming a key changes what the server
     * receives.
     */
    public void requestLogin(
            String username,
            String verificationCode,
            String deviceId,
            String appVersion,
            String mobileModels,
            String receiveId,
            String loginTypes,
            String inviteCode) {
        // Nothing is sent until this callback runs. The timestamp it delivers is the one encrypted
        // together with the fields below.
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            AppService service = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(AppService.class);
            Map<String, String> postData = new HashMap<>();
            postData.put("username", username);
            postData.put("code", verificationCode);
            postData.put("device_id", deviceId);
            postData.put("app_version", appVersion);
            postData.put("mobile_models", mobileModels);
            postData.put("receive_id", receiveId);
            postData.put("login_types", loginTypes);
            postData.put("invite_code", inviteCode);
            Map<String, String> encryptedPayload = SignUtil.buildEncryptedPayload(postData, "" + timestamp);
            // The service receives only the encrypted map. The plain postData, including the code,
            // is not sent as it is.
            Call<ResponseBody> call = service.requestLogin(encryptedPayload);
            RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> body) {
                    liveDataLogin.setValue(body);
                    return true;
                }

                @Override
                public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    liveDataLogin.setValue(HttpResult.getResultFailure(t));
                    // Returns false after posting the failure, while the success and error
                    // branches return true. The effect of the flag lies in
                    // RetrofitHandler.executeAsyncDecode.
                    return false;
                }

                @Override
                public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                    liveDataLogin.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    /**
     * Unlike requestLogin, this skips the time sync. The caller must supply imageCode, and
     * the code type is always "login".
     */
    public void requestVerificationCode(String phone, String imageCode) {
        // phone and imageCode go straight to requestSendVerificationCode with no map or signature.
        // The outcome is written only to liveDataVerficationCode.
        RetrofitHandler.executeAsync(RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(VerificationCodeService.class).requestSendVerificationCode(phone, "login", imageCode), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                liveDataVerficationCode.setValue(body);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataVerficationCode.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataVerficationCode.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}

/*
 * Drives the verification-code step of setting a pay password: one request asks the server to send
 * a code, the other checks a code the user typed. Unlike the view models that sync server time,
 * this one takes the timestamp from the caller, so both methods build and send their request at
 * once. Each builds a map with timestamp, the session token and its own fields, signs it last, and
 * posts the outcome of the VerificationCodeService call to its own LiveData. Send results and
 * check results never share a LiveData, so the screen can observe them separately.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.VerificationCodeService;

import app.sign.SignUtil;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/** 设置支付密码输入验证码逻辑 */
public class PayPasswordSetVerificationCodeViewModel extends BaseViewModel {

    /**
     * Outcome of requestVerificationCode, the send request; assigned once in the constructor and
     * never replaced.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataVerficationCode;
    /**
     * Outcome of requestCheckVerificationCode, also assigned only in the constructor.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataCheckVerficationCode;

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataCheckVerficationCode() {
        return liveDataCheckVerficationCode;
    }
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataVerficationCode() {
        return liveDataVerficationCode;
    }

    public PayPasswordSetVerificationCodeViewModel() {
        liveDataVerficationCode = new MutableLiveData<>();
        liveDataCheckVerficationCode = new MutableLiveData<>();
    }

    /** 验证验证码是否有效 */
    public void requestCheckVerificationCode(String timestamp, String linecode) {
        // A new service proxy is created on every call from the Retrofit instance for this base
        // URL.
        final VerificationCodeService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                .create(VerificationCodeService.class);
        Map<String, String> map = new HashMap<>();
        // The timestamp is passed through unchanged, so the caller must supply it in the form the
        // signature expects; nothing here checks it.
        map.put("timestamp", timestamp);
        String token = UserSession.getInstance().getToken();
        map.put("token", token);
        map.put("linecode", linecode);
        // signParams runs after timestamp, token and linecode are in the map, so all three are
        // covered; sign itself is not part of its input.
        map.put("sign", SignUtil.signParams(map));

        RetrofitHandler.executeAsync(service.requestCheckVerificationCode(map),
                new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                    Response<HttpResult<Map<String, Object>>> response,
                    HttpResult<Map<String, Object>> result) {
                // All three paths set this same LiveData, so one observer handles success, failure
                // and error responses of the check alike.
                liveDataCheckVerficationCode.setValue(result);
                return true;
            }
            @Override public boolean onFailure(Call<HttpResult<Map<String, Object>>> call,
                    Throwable t) {
                liveDataCheckVerficationCode.setValue(HttpResult.getResultFailure(t));
                return true;
            }
            @Override public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                    Response<HttpResult<Map<String, Object>>> response) {
                liveDataCheckVerficationCode.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /** 发送验证码 */
    public void requestVerificationCode(String timestamp, String action, String verification_code) {
        final VerificationCodeService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                .create(VerificationCodeService.class);
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        String token = UserSession.getInstance().getToken();
        map.put("token", token);
        map.put("action", action);
        // verification_code is added alongside action before signing, so both are covered by the
        // sign that follows.
        map.put("verification_code", verification_code);
        map.put("sign", SignUtil.signParams(map));
        
        RetrofitHandler.executeAsync(service.requestSendVerificationCode(map),
                new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                            Response<HttpResult<Map<String, Object>>> response,
                            HttpResult<Map<String, Object>> result) {
                        liveDataVerficationCode.setValue(result);
                        return true;
                    }

                    @Override
                    public boolean onFailure(Call<HttpResult<Map<String, Object>>> call,
                            Throwable t) {
                        // The failure is turned into an HttpResult so observers of the send
                        // request get a value in every outcome.
                        liveDataVerficationCode.setValue(HttpResult.getResultFailure(t));
                        return true;
                    }

                    @Override
                    public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                            Response<HttpResult<Map<String, Object>>> response) {
                        liveDataVerficationCode.setValue(HttpResult.getResultError(response));
                        return true;
                    }
                });
    }

}

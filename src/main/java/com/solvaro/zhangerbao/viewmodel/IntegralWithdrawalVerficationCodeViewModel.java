/*
 * Backs the withdrawal verification-code screen with two requests: sending a withdraw-type code
 * and submitting the withdrawal itself. Each method first calls AppHelper.syncServerTime and
 * builds its request only inside that callback, so the timestamp it supplies goes into the signed
 * or encrypted fields. The code request sends a signed plain map through executeAsync. The
 * withdrawal sends an encrypted payload through executeAsyncDecode. Every outcome of each request,
 * whether a parsed body, a failure or an error response, is written to that request's own
 * MutableLiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.http.api.VerificationCodeService;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现验证码
 */
public class IntegralWithdrawalVerficationCodeViewModel extends BaseViewModel {

    /**
     * Holds the latest result of sendVerficationCode. All three callback branches write here, so
     * observers get one value per request whatever its outcome.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataSendCode = new MutableLiveData<>();
    /**
     * Holds the latest result of withdraw. A response that arrives later overwrites an earlier
     * one.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataWithdrawal = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSendCode() {
        return liveDataSendCode;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWithdrawal() {
        return liveDataWithdrawal;
    }

    /**
     * The type is fixed to withdraw. The token is read from UserSession when the time callback
     * runs, not when this method is called.
     */
    public void sendVerficationCode(String phone, String code) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            VerificationCodeService service = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(VerificationCodeService.class);
            Map<String, String> params = new HashMap<>();
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", "" + timestamp);
            params.put("phone", phone);
            params.put("type", "withdraw");
            params.put("verification_code", code);
            // signParams runs before sign is added, so it sees only the five keys already in the
            // map. A new key must be put above this line to be part of that input.
            params.put("sign", SignUtil.signParams(params));
            RetrofitHandler.executeAsync(service.moneySendVerificationCode(params), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                    liveDataSendCode.setValue(body);
                    return true;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataSendCode.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataSendCode.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    /**
     * mtype is fixed to 2. For example, amount 100, code 123456 and id 7 give {mtype=2,
     * amount=100, code=123456, id=7} before encryption.
     */
    public void withdraw(String amount, String verificationCode, String id) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(UserService.class);
            Map<String, String> props = new HashMap<>();
            props.put("mtype", "2");
            props.put("amount", amount);
            props.put("code", verificationCode);
            props.put("id", id);
            // Only the map returned by buildEncryptedPayload reaches the service. The plain props
            // map stays local, and the synced timestamp is passed as text.
            Call<ResponseBody> call = service.withdraw(SignUtil.buildEncryptedPayload(props, "" + timestamp));
            RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> body) {
                    liveDataWithdrawal.setValue(body);
                    return true;
                }

                @Override
                public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    liveDataWithdrawal.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                    liveDataWithdrawal.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}

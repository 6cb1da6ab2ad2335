/*
 * Handles the last step of a balance withdrawal: sending a withdrawal verification code, then
 * submitting the withdrawal. sendVerficationCode builds a token-and-timestamp map tagged with type
 * withdraw, signs it with SignUtil.signParams, sends it through VerificationCodeService and
 * reports on liveDataSendCode. withdraw sends the amount, code and account id as a payload from
 * SignUtil.buildEncryptedPayload through UserService.withdraw and reports the decoded result on
 * liveDataWithdrawal. Nothing here checks that a code was sent before withdraw is called; the code
 * is whatever string the caller passes.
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
import app.sign.SignUtil;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BalanceWithdrawalVerficationCodeViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataSendCode = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataWithdrawal = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSendCode() {
        return liveDataSendCode;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWithdrawal() {
        return liveDataWithdrawal;
    }

    /**
     * The verficationCode argument is sent as verification_code next to the phone number; it comes
     * from the caller and is not produced here.
     */
    public void sendVerficationCode(String phone, String verficationCode) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            VerificationCodeService verificationCodeService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(VerificationCodeService.class);
            Map<String, String> map = new HashMap<>();
            map.put("token", UserSession.getInstance().getToken());
            map.put("timestamp", serverTime + "");
            map.put("phone", phone);
            // The fixed type value withdraw marks this code request and is signed along with the
            // other fields.
            map.put("type", "withdraw");
            map.put("verification_code", verficationCode);
            String sign = SignUtil.signParams(map);
            // Signed before the sign key exists, so the signature covers only token, timestamp,
            // phone, type and verification_code.
            map.put("sign", sign);
            RetrofitHandler.executeAsync(verificationCodeService.moneySendVerificationCode(map), new HttpCallback<HttpResult<Map<String, Object>>>() {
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

    public void withdraw(String money, String verficationCode, String id) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            Map<String, String> map = new HashMap<>();
            // mtype is a fixed "1" in every withdrawal sent from here, the same value
            // getWithdrawalServiceCharge in BalanceWithdrawalsViewModel sends.
            map.put("mtype", "1");
            map.put("amount", money);
            map.put("code", verficationCode);
            map.put("id", id);
            // No token or sign is put here by hand; the map and the server time go to
            // buildEncryptedPayload, and only the map it returns is sent.
            Map<String, String> params = SignUtil.buildEncryptedPayload(map, serverTime + "");

            // Every branch writes liveDataWithdrawal and returns true; a later withdrawal attempt
            // overwrites the result an earlier one left.
            RetrofitHandler.executeAsyncDecode(userService.withdraw(params), new HttpCallback2<HttpResult<Map<String, Object>>>() {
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

/*
 * Binds a bank card for payment. After the server time sync, it collects the session token, the
 * timestamp and eight card and holder fields, adds a signature over all of them, and sends the map
 * through UserService.bindPayBankCard. Every outcome lands on liveDataBindPayAccount as an
 * HttpResult.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.prefs.UserSession;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SubmitPayAccountInfoViewModel extends BaseViewModel {

    /**
     * Holds the bind result, or a failure or error HttpResult; it stays empty until the first
     * request finishes.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataBindPayAccount = new MutableLiveData<>();

    /**
     * Several parameters are renamed for the server: realName becomes payer_name, idCardCode
     * becomes id_no, phoneNo becomes mobile_no and bankName becomes account_name.
     */
    public void bindPayBankCard(String bankCardNo, String realName, String idCardCode, String phoneNo, String bankName, String bankAddress, String bankCode, String cardType) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            RetrofitHandler instance = RetrofitHandler.getInstance();
            Retrofit retrofit = instance.getRetrofit("https://api.payhub.example/");
            UserService userService = retrofit.create(UserService.class);
            Map<String, String> params = new HashMap<>();

            // The token is read when the sync callback runs, not when bindPayBankCard is called,
            // so a session change in between is picked up.
            params.put("token", UserSession.getInstance().getToken());
            // Here the timestamp is put into the map directly before signing. The payment view
            // models instead hand it to SignUtil.
            params.put("timestamp", timestamp + "");
            params.put("bank_card_no", bankCardNo);
            params.put("payer_name", realName);
            params.put("id_no", idCardCode);
            params.put("mobile_no", phoneNo);
            params.put("account_name", bankName);
            params.put("bank_address", bankAddress);
            params.put("bank_code", bankCode);
            params.put("card_type", cardType);
            // Signing must come last. The signature is computed over the map as it stands, so any
            // field added after this line would be sent but not covered by it.
            params.put("sign", SignUtil.signParams(params));
            Call<HttpResult<Map<String, Object>>> call = userService.bindPayBankCard(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>(){

                @Override
                public boolean onFailure(@NonNull Call<HttpResult<Map<String, Object>>> call, Throwable throwable) {
                    liveDataBindPayAccount.setValue(HttpResult.getResultFailure(throwable));
                    return true;
                }

                @Override
                public boolean onResponseError(@NonNull Call<HttpResult<Map<String, Object>>> call, @NonNull Response<HttpResult<Map<String, Object>>> response) {
                    liveDataBindPayAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }

                @Override
                public boolean onResponseSuccess(@NonNull Call<HttpResult<Map<String, Object>>> call, @NonNull Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataBindPayAccount.setValue(result);
                    // Of the three handlers, only this one returns false; the other two return
                    // true.
                    return false;
                }
            });
        });

    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataBindPayAccount() {
        return liveDataBindPayAccount;
    }

}

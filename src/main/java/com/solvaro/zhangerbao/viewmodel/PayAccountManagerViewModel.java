/*
 * Fetches the user's pay-account list and deletes one account by card_id, publishing each result
 * through its own LiveData. Both methods wait for syncServerTime, then put the UserSession token
 * and serverTime into params. They sign these with SignUtil.signParams and send the call through
 * UserService with RetrofitHandler.executeAsync. The two operations share only the session token
 * and the signing step. Their results never mix, because each callback writes to a single
 * LiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.sign.SignUtil;
import app.core.AppHelper;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PayAccountManagerViewModel extends BaseViewModel {


    /**
     * Holds the latest pay-account list reply or a wrapped failure. Each getPayAccountsList call
     * replaces it.
     */
    private final MutableLiveData<HttpResult<Map<String,Object>>> liveDataPayAccounts = new MutableLiveData<>();

    /**
     * Holds the outcome of the latest deletePayAccount call, so a screen can refresh the list
     * after observing it.
     */
    private final MutableLiveData<HttpResult<Map<String,Object>>> liveDataDeletePayAccount = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataDeletePayAccount() {
        return liveDataDeletePayAccount;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPayAccounts() {
        return liveDataPayAccounts;
    }


    /**
     * Takes no arguments. The token is read from UserSession when the syncServerTime callback
     * runs, not when this method is called.
     */
    public void getPayAccountsList(){
        AppHelper.syncServerTime(false,(success, serverTime)->{
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("http://server.example/");
            UserService service = retrofit.create(UserService.class);
            HashMap<String, String> params = new HashMap<>();
            UserSession user = UserSession.getInstance();
            params.put("token",user.getToken());

            //serverTime
            params.put("timestamp",serverTime+"");

            //生成签名
            String sign = SignUtil.signParams(params);
            // sign is put after token and timestamp, so signParams sees both but not its own key.
            params.put("sign",sign);

            Call<HttpResult<Map<String, Object>>> call = service.getPayAccountsList(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataPayAccounts.setValue(result);
                    // Returns false here, while both error callbacks return true. The flag goes
                    // back to RetrofitHandler.executeAsync, and deletePayAccount keeps the same
                    // split.
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataPayAccounts.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataPayAccounts.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    /**
     * Deletes the pay account cardId. card_id is put before signing, so unlike the list request
     * the signature input also includes card_id. For example, cardId "7" yields a map of token,
     * timestamp and card_id="7", and then sign.
     */
    public void deletePayAccount(String cardId){
        AppHelper.syncServerTime(false,(success, serverTime)-> {
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("http://server.example/");
            UserService service = retrofit.create(UserService.class);
            HashMap<String, String> params = new HashMap<>();
            UserSession user = UserSession.getInstance();
            params.put("token", user.getToken());

            //serverTime
            params.put("timestamp",serverTime+"");
            params.put("card_id",cardId);

            //生成签名
            String sign = SignUtil.signParams(params);
            params.put("sign", sign);

            // Calls UserService.deletePayBankCard. The reply is already typed as
            // HttpResult<Map<String, Object>>, so no decoding step is needed.
            Call<HttpResult<Map<String, Object>>> call = service.deletePayBankCard(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataDeletePayAccount.setValue(result);
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    // Transport failures are wrapped from the Throwable alone, whereas
                    // onResponseError below builds its HttpResult from the Response.
                    liveDataDeletePayAccount.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataDeletePayAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

}

/*
 * Manages the user's withdrawal accounts with three separate signed requests: list, delete and set
 * default. Each one first waits for AppHelper.syncServerTime. Inside that callback it builds a map
 * from the session token, the server time as timestamp and any operation fields, then adds a
 * signature from SignUtil.signParams. Every request publishes its success, failure or error result
 * to its own LiveData, read through the getters. The three calls share no state and may be made in
 * any order.
 */
package com.solvaro.zhangerbao.viewmodel;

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

/**
 * 提现账户管理
 */
public class WithdrawalAccountsManagerViewModel extends BaseViewModel {

    /**
     * Holds the account list reply; success, network failure and HTTP error all arrive here as an
     * HttpResult.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataAccounts;
    /**
     * Holds the outcome of the set-default request only.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataSetDefaultAccount;
    /**
     * Holds the outcome of the delete request only.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataDeleteAccount;

    public WithdrawalAccountsManagerViewModel() {
        liveDataAccounts = new MutableLiveData<>();
        liveDataSetDefaultAccount = new MutableLiveData<>();
        liveDataDeleteAccount = new MutableLiveData<>();
    }

    /**
     * Deletes the account with the given id; the caller learns the outcome only by observing
     * liveDataDeleteAccount.
     */
    public void deleteWithdrawalAccount(final String id) {
        // The timestamp is the synced server time, so the request can only be built once this
        // callback runs.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            final HashMap params = new HashMap<>();
            // The token is read when the callback runs, not when the method is called, so the
            // session current after the time sync is the one used.
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", serverTime + "");
            params.put("id", id);
            // The signature is computed over token, timestamp and id, and is added last so it is
            // not part of its own input; a field put into the map after this line would be sent
            // without being covered by the sign.
            params.put("sign", SignUtil.signParams(params));
            // executeAsync with HttpCallback gets a Response whose body is already an HttpResult,
            // unlike the encrypted payment path that decodes a raw ResponseBody.
            RetrofitHandler.executeAsync(userService.deleteWithdrawAccount(params), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataDeleteAccount.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(final Call<HttpResult<Map<String, Object>>> call, final Throwable t) {
                    // Failures are wrapped as an HttpResult so one observer can handle success and
                    // failure alike.
                    liveDataDeleteAccount.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response) {
                    liveDataDeleteAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataAccounts() {
        return liveDataAccounts;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataDeleteAccount() {
        return liveDataDeleteAccount;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSetDefaultAccount() {
        return liveDataSetDefaultAccount;
    }

    /**
     * Only the token and the timestamp are signed here, since the list request needs no other
     * field.
     */
    public void getWithdrawalAccountList() {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            final HashMap params = new HashMap<>();
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", serverTime + "");
            params.put("sign", SignUtil.signParams(params));
            RetrofitHandler.executeAsync(userService.getWithdrawalAccountList(params), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataAccounts.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(final Call<HttpResult<Map<String, Object>>> call, final Throwable t) {
                    liveDataAccounts.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response) {
                    liveDataAccounts.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    /**
     * Both id and type are signed and sent unchanged; the result goes to liveDataSetDefaultAccount
     * whatever the outcome.
     */
    public void setDefaultWithdrawalAccount(final String id, final String type) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            final HashMap params = new HashMap<>();
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", serverTime + "");
            params.put("id", id);
            params.put("type", type);
            // The sign covers token, timestamp, id and type, in the map as it stands at this
            // point.
            params.put("sign", SignUtil.signParams(params));
            RetrofitHandler.executeAsync(userService.setDefaultWithdrawalAccount(params), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataSetDefaultAccount.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(final Call<HttpResult<Map<String, Object>>> call, final Throwable t) {
                    liveDataSetDefaultAccount.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response) {
                    liveDataSetDefaultAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}

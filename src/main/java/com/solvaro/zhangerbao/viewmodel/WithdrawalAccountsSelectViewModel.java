/*
 * Backs a withdrawal account picker with two signed requests: load the account list and mark one
 * account as default. Each request waits for AppHelper.syncServerTime before building its
 * parameters. The token, the server time and any fields are signed with SignUtil.signParams, and
 * the reply, failure or error lands in one LiveData per request. The request shapes match those
 * built by WithdrawalAccountsManagerViewModel.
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
 * 提现账户选择
 */
public class WithdrawalAccountsSelectViewModel extends BaseViewModel {

    /**
     * Holds the account list reply as an HttpResult, whether the request succeeded, failed or got
     * an HTTP error.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataAccounts;
    /**
     * Holds the outcome of the set-default request; the list is not reloaded here after it
     * completes.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataSetDefaultAccount;

    public WithdrawalAccountsSelectViewModel() {
        liveDataAccounts = new MutableLiveData<>();
        liveDataSetDefaultAccount = new MutableLiveData<>();
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataAccounts() {
        return liveDataAccounts;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSetDefaultAccount() {
        return liveDataSetDefaultAccount;
    }

    public void getWithdrawalAccountList() {
        // Everything runs after the server time is synced, because it becomes the signed timestamp.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            final HashMap params = new HashMap<>();
            // The token is read inside the callback, so it reflects the session at the time the
            // request is built.
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", serverTime + "");
            // The sign is taken over token and timestamp only, and is added after them so it is
            // not its own input.
            params.put("sign", SignUtil.signParams(params));
            RetrofitHandler.executeAsync(userService.getWithdrawalAccountList(params), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(final Call<HttpResult<Map<String, Object>>> call, final Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    liveDataAccounts.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(final Call<HttpResult<Map<String, Object>>> call, final Throwable t) {
                    // A network failure is wrapped as an HttpResult, so observers always receive
                    // the same type.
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
     * Sends id and type unchanged; callers must observe liveDataSetDefaultAccount to learn the
     * outcome.
     */
    public void setDefaultWithdrawalAccount(final String id, final String type) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            final HashMap params = new HashMap<>();
            params.put("token", UserSession.getInstance().getToken());
            params.put("timestamp", serverTime + "");
            params.put("id", id);
            params.put("type", type);
            // The sign covers token, timestamp, id and type; anything added after this line would
            // not be signed.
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
                    // An HTTP error reply is converted by getResultError and published to the same
                    // holder as a success.
                    liveDataSetDefaultAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}

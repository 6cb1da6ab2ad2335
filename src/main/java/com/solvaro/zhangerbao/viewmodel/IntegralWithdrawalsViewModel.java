/*
 * Feeds the withdrawal screen with two lookups: the default withdrawal account, and whether a
 * given amount may be withdrawn. Both methods wait for AppHelper.syncServerTime, let
 * SignUtil.addSignedParams work on the request map with the returned timestamp, and then call
 * UserService through executeAsync. On success the parsed body goes to that request's LiveData.
 * Failures go through HttpResult.getResultFailure or getResultError, so every callback branch
 * gives observers a result wrapper.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现
 */
public class IntegralWithdrawalsViewModel extends BaseViewModel {

    /**
     * Latest default-account result, typed as WithdrawalDefaultAccountBean rather than a generic
     * map.
     */
    private MutableLiveData<HttpResult<WithdrawalDefaultAccountBean>> liveDataWithdrawalDefaultAccount = new MutableLiveData<>();
    /**
     * Latest result of checkCanWithdraw, as a generic key-value map.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataCheckCanWithdrawal = new MutableLiveData<>();

    /**
     * Sends no business fields: the map starts empty and holds only what addSignedParams puts in
     * it.
     */
    public void getWithdrawDefaultAccount() {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(UserService.class);
            Map<String, String> params = new HashMap<>();
            SignUtil.addSignedParams(params, "" + timestamp);
            Call<HttpResult<WithdrawalDefaultAccountBean>> call = service.getWithdrawDefaultAccount(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<WithdrawalDefaultAccountBean>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<WithdrawalDefaultAccountBean>> call, Response<HttpResult<WithdrawalDefaultAccountBean>> response, HttpResult<WithdrawalDefaultAccountBean> body) {
                    liveDataWithdrawalDefaultAccount.setValue(body);
                    // Returns false after posting the body, while the failure and error branches
                    // return true. What the flag changes is decided inside
                    // RetrofitHandler.executeAsync.
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<WithdrawalDefaultAccountBean>> call, Throwable t) {
                    liveDataWithdrawalDefaultAccount.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<WithdrawalDefaultAccountBean>> call, Response<HttpResult<WithdrawalDefaultAccountBean>> response) {
                    liveDataWithdrawalDefaultAccount.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    public MutableLiveData<HttpResult<WithdrawalDefaultAccountBean>> getLiveDataWithdrawalDefaultAccount() {
        return liveDataWithdrawalDefaultAccount;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataCheckCanWithdrawal() {
        return liveDataCheckCanWithdrawal;
    }

    /**
     * type is fixed to 2. For amount 50, the map holds {amount=50, type=2} when it reaches
     * addSignedParams.
     */
    public void checkCanWithdraw(String amount) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.walletapp.example/").create(UserService.class);
            Map<String, String> params = new HashMap<>();
            params.put("amount", amount);
            params.put("type", "2");
            // The business keys are put first so this call sees them. The same map instance is
            // then passed to checkCanWithdraw.
            SignUtil.addSignedParams(params, "" + timestamp);
            Call<HttpResult<Map<String, Object>>> call = service.checkCanWithdraw(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                    liveDataCheckCanWithdrawal.setValue(body);
                    return true;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataCheckCanWithdrawal.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataCheckCanWithdrawal.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}

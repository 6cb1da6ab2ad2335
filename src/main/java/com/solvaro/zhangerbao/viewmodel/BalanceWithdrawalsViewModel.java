/*
 * Supplies what the withdrawal screen needs before a withdrawal is submitted: whether an amount
 * may be withdrawn, the default withdrawal account, and the service charge. Each of the three
 * request methods waits for syncServerTime, fills a map, passes it with the server time to
 * SignUtil.addSignedParams, and sends it with executeAsync through its own UserService call.
 * Results go to three separate LiveData fields, so the methods can run in any order, even at the
 * same time, without overwriting one another. Every callback branch writes a value, turning
 * transport failures and error responses into getResultFailure and getResultError results.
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

public class BalanceWithdrawalsViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataWithdrawalServiceCharge = new MutableLiveData<>();
    /**
     * The only field here typed to a bean rather than a raw map, so observers read the account
     * through WithdrawalDefaultAccountBean.
     */
    private MutableLiveData<HttpResult<WithdrawalDefaultAccountBean>> liveDataWithdrawalDefaultAccount = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataCheckCanWithdrawal = new MutableLiveData<>();

    public void checkCanWithdraw(String money) {
        // If checkCanWithdraw is called twice in quick succession, the two responses race and
        // liveDataCheckCanWithdrawal ends on whichever arrives last.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            Map<String, String> map = new HashMap<>();
            map.put("amount", money);
            // type is fixed at "1" for this check, and the amount goes out exactly as the caller
            // wrote it, with no parsing of the money string.
            map.put("type", "1");
            SignUtil.addSignedParams(map, serverTime + "");
            // The method returns nothing; the verdict only arrives through
            // liveDataCheckCanWithdrawal, so callers must observe that field to see it.
            RetrofitHandler.executeAsync(userService.checkCanWithdraw(map), new HttpCallback<HttpResult<Map<String, Object>>>() {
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

    /**
     * Exposed as MutableLiveData, so a caller can also overwrite or clear the stored result, for
     * example to drop a stale check.
     */
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataCheckCanWithdrawal() {
        return liveDataCheckCanWithdrawal;
    }

    public MutableLiveData<HttpResult<WithdrawalDefaultAccountBean>> getLiveDataWithdrawalDefaultAccount() {
        return liveDataWithdrawalDefaultAccount;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWithdrawalServiceCharge() {
        return liveDataWithdrawalServiceCharge;
    }

    public void getWithdrawDefaultAccount() {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            // The map starts empty because this query takes no input of its own; the only entries
            // sent are whatever addSignedParams puts in.
            Map<String, String> map = new HashMap<>();
            SignUtil.addSignedParams(map, serverTime + "");
            RetrofitHandler.executeAsync(userService.getWithdrawDefaultAccount(map), new HttpCallback<HttpResult<WithdrawalDefaultAccountBean>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<WithdrawalDefaultAccountBean>> call, Response<HttpResult<WithdrawalDefaultAccountBean>> response, HttpResult<WithdrawalDefaultAccountBean> body) {
                    liveDataWithdrawalDefaultAccount.setValue(body);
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

    public void getWithdrawalServiceCharge() {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            Map<String, String> map = new HashMap<>();
            // mtype "1" is the same value withdraw sends in
            // BalanceWithdrawalVerficationCodeViewModel; change both together to keep the charge
            // query and the withdrawal on the same mtype.
            map.put("mtype", "1");
            SignUtil.addSignedParams(map, serverTime + "");
            RetrofitHandler.executeAsync(userService.getWithdrawServiceCharge(map), new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> body) {
                    liveDataWithdrawalServiceCharge.setValue(body);
                    return false;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataWithdrawalServiceCharge.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataWithdrawalServiceCharge.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}

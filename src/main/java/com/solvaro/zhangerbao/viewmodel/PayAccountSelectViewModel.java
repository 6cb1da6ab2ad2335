/*
 * Loads the current user's payment accounts and submits a choice of default account, publishing
 * each outcome through one of two LiveData fields that the screen observes. Both requests first
 * call AppHelper.syncServerTime and only build their parameters inside its callback, so the
 * timestamp that is signed comes from that call. The token is read from UserSession at request
 * time, and the sign is computed over the other parameters. The UserService call is then run
 * through RetrofitHandler.executeAsync. Success, failure and error responses all end up as an
 * HttpResult on the same LiveData, so observers check the result rather than wait for separate
 * signals.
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

/** 选择支付账号逻辑控制 */
public class PayAccountSelectViewModel extends BaseViewModel {

    /**
     * Receives the outcome of setDefaultPayAccount, whether a server result, a transport failure
     * or an error response.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataSetDefaultAccount;
    /**
     * Receives the outcome of getPayAccountsList in the same three cases.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataPayAccounts;
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPayAccounts() { return liveDataPayAccounts; }
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSetDefaultAccount() {
        return liveDataSetDefaultAccount;
    }

    public PayAccountSelectViewModel() {
        liveDataPayAccounts = new MutableLiveData<>();
        liveDataSetDefaultAccount = new MutableLiveData<>();
    }

    /** 获取用户支付账号列表 */
    public void getPayAccountsList() {
        // The success flag passed to this callback is not read; the request is built with whatever
        // timestamp is delivered.
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            final UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                    .create(UserService.class);
            HashMap<String, String> map = new HashMap<>();
            String token = UserSession.getInstance().getToken();
            map.put("token", token);
            map.put("timestamp", timestamp + "");
            // The sign is put last so signParams sees token and timestamp but no sign entry; any
            // key added after this line would not be covered by it.
            map.put("sign", SignUtil.signParams(map));

            RetrofitHandler.executeAsync(service.getPayAccountsList(map),
                    new HttpCallback<HttpResult<Map<String, Object>>>() {

                        @Override public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                                Response<HttpResult<Map<String, Object>>> response,
                                HttpResult<Map<String, Object>> result) {
                            // LiveData.setValue must run on the main thread, so this relies on
                            // executeAsync delivering its callbacks there.
                            liveDataPayAccounts.setValue(result);
                            // Returns false, while the two error paths return true; what the flag
                            // controls is decided by the caller of HttpCallback.
                            return false;
                        }
                        @Override public boolean onFailure(Call<HttpResult<Map<String, Object>>> call,
                                Throwable t) {
                            // A network failure is wrapped by HttpResult.getResultFailure so
                            // observers still get an HttpResult and not an exception.
                            liveDataPayAccounts.setValue(HttpResult.getResultFailure(t));
                            return true;
                        }
                        @Override public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                                Response<HttpResult<Map<String, Object>>> response) {
                            liveDataPayAccounts.setValue(HttpResult.getResultError(response));
                            return true;
                        }
                    });
        });
    }

    /** 提交默认支付账号 */
    public void setDefaultPayAccount(String id, String type) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            final UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                    .create(UserService.class);
            HashMap<String, String> map = new HashMap<>();
            String token = UserSession.getInstance().getToken();
            map.put("token", token);
            map.put("timestamp", timestamp + "");
            // id and type are added before signing so the signature covers them; a null id or type
            // is put into the map as is.
            map.put("id", id);
            map.put("type", type);
            map.put("sign", SignUtil.signParams(map));

            RetrofitHandler.executeAsync(service.setDefaultPayAccount(map),
                    new HttpCallback<HttpResult<Map<String, Object>>>() {
                        @Override public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                                Response<HttpResult<Map<String, Object>>> response,
                                HttpResult<Map<String, Object>> result) {
                            liveDataSetDefaultAccount.setValue(result);
                            return true;
                        }
                        @Override public boolean onFailure(Call<HttpResult<Map<String, Object>>> call,
                                Throwable t) {
                            liveDataSetDefaultAccount.setValue(HttpResult.getResultFailure(t));
                            return true;
                        }
                        @Override public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                                Response<HttpResult<Map<String, Object>>> response) {
                            liveDataSetDefaultAccount.setValue(HttpResult.getResultError(response));
                            return true;
                        }
                    });
        });
    }

}

/*
 * Handles account requests for the user screens. Each request method sends one asynchronous call
 * to the same base URL and stores the outcome in its own MutableLiveData, which a matching getter
 * exposes. cancelAccount and getUserInfo first wait for AppHelper.syncServerTime and build an
 * encrypted payload from the time it returns. modifyNickName, requestSignout and
 * requestUpdateUserInfo take the token and timestamp from the caller and add a sign from
 * SignUtil.signParams. uploadAvatar sends a multipart form, and showPswLoginBtn posts a fixed
 * unsigned map. Every callback branch shown sets a value, so an observer gets either the parsed
 * HttpResult or one built by getResultFailure or getResultError.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.util.FileUtils;

import app.sign.SignUtil;

import app.core.AppHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoViewModel extends BaseViewModel {

    /**
     * Holds the latest getUserInfo outcome. Each LiveData field below is likewise written only by
     * its one request method, and observers read it through the getter of the same name.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataUserInfo = new MutableLiveData<>();

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataUpdateUserInfo = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataSignout = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataModifyAvatar = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataModifyNickName = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataCancelAccount = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataShowPswLoginBtn = new MutableLiveData<>();

    /**
     * Sends an empty parameter map, encrypted with the synced time, to the log-off path. Unlike
     * the profile calls, the result type holds String values, and the result goes to
     * liveDataCancelAccount.
     */
    public void cancelAccount() {
        // The request is built inside the callback, so the payload can only carry the time value
        // that syncServerTime hands back; nothing is sent until that callback runs.
        AppHelper.syncServerTime(false, (success, time) -> {
            RetrofitHandler.post("http://api.mall-backend.example/"
                    , "public/user_log_off"
                    , SignUtil.buildEncryptedPayload(new HashMap<>(), time + "")
                    , new HttpCallback3<HttpResult<Map<String, String>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, String>> result) {
                            liveDataCancelAccount.setValue(result);
                        }

                        @Override
                        public void onFailure(int httpCode, Throwable t) {
                            // HttpCallback3 reports a failure with an HTTP code. That code goes
                            // into getResultFailure, so observers can tell the status apart from a
                            // plain exception.
                            liveDataCancelAccount.setValue(HttpResult.getResultFailure(httpCode, t));
                        }
                    });
        });
    }

    /**
     * The getters return the MutableLiveData object itself rather than a read-only view. Observers
     * subscribe to it to receive each request's result.
     */
    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataCancelAccount() {
        return liveDataCancelAccount;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataModifyAvatar() {
        return liveDataModifyAvatar;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataModifyNickName() {
        return liveDataModifyNickName;
    }

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataShowPswLoginBtn() {
        return liveDataShowPswLoginBtn;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataSignout() {
        return liveDataSignout;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUpdateUserInfo() {
        return liveDataUpdateUserInfo;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUserInfo() {
        return liveDataUserInfo;
    }

    /**
     * Fetches the profile through the UserService interface rather than RetrofitHandler.post. The
     * call yields a raw ResponseBody, and executeAsyncDecode passes the decoded HttpResult to
     * onResponseSuccess.
     */
    public void getUserInfo() {
        AppHelper.syncServerTime(false, (success, time) -> {
            // The Retrofit service and the call are both created inside the time callback, on
            // every invocation, because the payload depends on the time value returned there.
            Call<ResponseBody> call = RetrofitHandler.getInstance()
                    .getRetrofit("http://api.mall-backend.example/").create(UserService.class)
                    .requestUserInfo(SignUtil.buildEncryptedPayload(new HashMap<>(), time + ""));

            RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                    liveDataUserInfo.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure gets only a Throwable, while onResponseError gets the Response.
                    // Both are turned into an HttpResult, so an observer handles one type for
                    // every outcome.
                    liveDataUserInfo.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                    liveDataUserInfo.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });

    }

    /**
     * Builds a map of timestamp, token and name, signs it, and then adds the sign as a fourth
     * entry. For example, the nickname "Amy" gives the entries timestamp, token, name and sign.
     */
    public void modifyNickName(String nickName, String token, String timeStamp) {
        UserService service = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(UserService.class);
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timeStamp);
        map.put("token", token);
        map.put("name", nickName);

        // signParams sees only the entries present at this point. Any entry put into the map after
        // this line would be sent without being part of the signature input.
        String sign = SignUtil.signParams(map);
        map.put("sign", sign);


        Call<HttpResult<Map<String, Object>>> call = service.modifyNickname(map);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataModifyNickName.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataModifyNickName.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataModifyNickName.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Follows the same sign-then-add pattern as modifyNickName, but with only timestamp and token
     * signed. The outcome goes to liveDataSignout.
     */
    public void requestSignout(String token, String timeStamp) {
        UserService service = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(UserService.class);
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timeStamp);
        map.put("token", token);

        String sign = SignUtil.signParams(map);
        map.put("sign", sign);

        Call<HttpResult<Map<String, Object>>> call = service.requestSignout(map);


        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataSignout.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataSignout.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataSignout.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * All five profile values enter the signature input, so none may be changed after signParams
     * runs without signing again. The outcome goes to liveDataUpdateUserInfo.
     */
    public void requestUpdateUserInfo(String token, String timeStamp, String name, String sex, String address) {
        UserService service = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(UserService.class);
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timeStamp);
        map.put("token", token);
        map.put("name", name);
        map.put("sex", sex);
        map.put("address", address);

        String sign = SignUtil.signParams(map);
        map.put("sign", sign);

        Call<HttpResult<Map<String, Object>>> call = service.requestUpdateUserInfo(map);


        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataUpdateUserInfo.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataUpdateUserInfo.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataUpdateUserInfo.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Makes the one request here with no time sync, no token and no signing. It posts a fixed
     * single-entry map and publishes the String-valued result to liveDataShowPswLoginBtn.
     */
    public void showPswLoginBtn() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");

        RetrofitHandler.post("http://api.mall-backend.example/"
                , "public/show_password"
                , map
                , new HttpCallback3<HttpResult<Map<String, String>>>() {
                    @Override
                    public void onSuccess(HttpResult<Map<String, String>> result) {
                        liveDataShowPswLoginBtn.setValue(result);
                    }

                    @Override
                    public void onFailure(int httpCode, Throwable t) {
                        liveDataShowPswLoginBtn.setValue(HttpResult.getResultFailure(httpCode, t));
                    }
                });
    }

    /**
     * Uploads the avatar as a multipart form with a token text part and a file part. Neither a
     * timestamp nor a sign is included.
     */
    public void uploadAvatar(String token, File file) {
        UserService userService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(UserService.class);
        // FileUtils picks the media type from the file's absolute path. An OkHttp file body reads
        // the file when the request is written, so the file must still exist at that point.
        RequestBody body = RequestBody.create(file, FileUtils.getMediaType(file.getAbsolutePath()));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("token", token)
                .addFormDataPart("avatar", file.getName(), body)
                .setType(MultipartBody.FORM).build();
        Call<HttpResult<Map<String, Object>>> avatarCall = userService.uploadAvatar(multipartBody);
        RetrofitHandler.executeAsync(avatarCall, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataModifyAvatar.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataModifyAvatar.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataModifyAvatar.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

}

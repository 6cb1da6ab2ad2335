/*
 * Loads a page of notice messages, marks messages as read and deletes messages, each through a
 * signed POST sent once the server time is known. Every request method does its work inside the
 * AppHelper.syncServerTime callback, lets SignUtil.addSignedParams stamp the params with that
 * serverTime, and posts them to its path. The reply, or a wrapped failure, lands in one LiveData
 * per operation, which screens read through the getters. The operations share nothing but their
 * own LiveData, so they can run in any order, and a later reply to the same operation replaces the
 * earlier value.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.NoticeMessageDataBean;

import app.sign.SignUtil;
import app.core.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class NoticeMessageViewModel extends BaseViewModel {

    /**
     * Holds the latest message-list reply. Each getMessageList call replaces it, so an observer
     * sees only the newest page, never an accumulated list.
     */
    private MutableLiveData<HttpResult<NoticeMessageDataBean>> liveDataNotices = new MutableLiveData<>();
    /**
     * Receives the outcome of setMessageReaded, whether it succeeded or failed, so observers must
     * check the HttpResult instead of assuming success.
     */
    private MutableLiveData<HttpResult<Map<String,String>>> liveDataReadedSet = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String,String>>> liveDataDelete = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataDelete() {
        return liveDataDelete;
    }

    public MutableLiveData<HttpResult<NoticeMessageDataBean>> getLiveDataNotices() {
        return liveDataNotices;
    }

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataReadedSet() {
        return liveDataReadedSet;
    }

    /**
     * Requests page number page of the message list. The int is sent as a decimal string, so 3
     * becomes "3", and it is put into params before addSignedParams runs so that call sees it.
     */
    public void getMessageList(int page) {
        // The request is built inside the callback because the timestamp used for signing comes
        // only from the serverTime that syncServerTime reports.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("page", page + "");
            //生成签名
            SignUtil.addSignedParams(params, "" + serverTime);

            // The return value of addSignedParams is not kept, so whatever it adds must already be
            // inside params when post reads them.
            RetrofitHandler.post("http://server.example/", "/message/index",
                    params, new HttpCallback3<HttpResult<NoticeMessageDataBean>>() {
                        @Override
                        public void onSuccess(HttpResult<NoticeMessageDataBean> result) {
                            liveDataNotices.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            // Failures are turned into an HttpResult that carries eCode and the
                            // throwable, so the same LiveData and observer handle both network
                            // errors and server replies.
                            liveDataNotices.setValue(HttpResult.getResultFailure(eCode, throwable));
                        }
                    });
        });
    }

    /**
     * Marks the messages named by mids as read. mids is passed through as one string, unsplit and
     * unchecked, and reaches the signing call as given.
     */
    public void setMessageReaded(String mids) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("mids", mids);
            //生成签名
            SignUtil.addSignedParams(params, "" + serverTime);

            RetrofitHandler.post("http://server.example/", "/message/readed",
                    params, new HttpCallback3<HttpResult<Map<String, String>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, String>> result) {
                            liveDataReadedSet.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            liveDataReadedSet.setValue(HttpResult.getResultFailure(eCode, throwable));
                        }
                    });
        });
    }

    /**
     * Deletes the messages named by mids with the same sync, sign and post steps as
     * setMessageReaded, but reports into liveDataDelete.
     */
    public void deleteMessage(String mids) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("mids", mids);
            //生成签名
            SignUtil.addSignedParams(params, "" + serverTime);

            RetrofitHandler.post("http://server.example/", "message/del",
                    params, new HttpCallback3<HttpResult<Map<String, String>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, String>> result) {
                            liveDataDelete.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            liveDataDelete.setValue(HttpResult.getResultFailure(eCode, throwable));
                        }
                    });
        });
    }
}

/*
 * Carries the outcome of one HTTP request as a status code, a display message and an optional
 * payload, plus slots for the Retrofit call, response and exception. The static factories build
 * failure results using FAILURE_CODE or the HTTP status. They read message text from string
 * resources through AppApplication.instance, so that instance must be set before they run.
 */
package com.solvaro.zhangerbao.http;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppApplication;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Response;

public class HttpResult<T> {

    // 请求成功状态码
    public static final int RESULT_SUCCESS_CODE = 200;

    // 请求失败状态码
    public static final int FAILURE_CODE = -1;

    /**
     * Starts at 0, which is neither RESULT_SUCCESS_CODE nor FAILURE_CODE, until a setter or
     * factory assigns a code.
     */
    private int code = 0;

    // 获取请求异常的错误消息
    public static String getResponseFailureMessage(Throwable t) {
        String message = AppApplication.instance.getString(R.string.status_error_request);
        // Only a timeout gets the more specific text; any other throwable, including null, keeps
        // the generic request-error message.
        if (t instanceof SocketTimeoutException){
            message = AppApplication.instance.getString(R.string.status_error_request_timeout);
        }
        return message;
    }

    // 获取请求失败的错误消息
    public static String getResponseErrorMessage(Response response) {
        // The response is not read, so every error result gets the same generic text.
        String message = AppApplication.instance.getString(R.string.status_error_request);
        return message;
    }

    // 获取请求成功的消息
    public static String getResponseSuccessMessage(HttpResult result) {
        return result.getMessage();
    }

    private String message;

    private T data;

    private Response<HttpResult<T>> response;

    private Throwable t;

    private Call<HttpResult<T>> call;

    // 获取请求异常的结果
    public static <T> HttpResult<T> getResultFailure(Throwable t) {
        HttpResult<T> result = new HttpResult<>();
        result.setCode(FAILURE_CODE);
        result.setMessage(getResponseFailureMessage(t));
        return result;
    }

    // 获取请求异常的结果
    public static <T> HttpResult<T> getResultFailure(int code, Throwable t) {
        HttpResult<T> result = new HttpResult<>();
        result.setCode(code);
        // Takes the text from the throwable instead of from resources, so the message is null when
        // t has none.
        result.setMessage(t.getMessage());
        return result;
    }

    // 获取请求出错的结果
    public static <T> HttpResult<T> getResultError(Response response) {
        HttpResult<T> result = new HttpResult<>();
        // Copies the HTTP status, such as 404, into code; data stays null.
        result.setCode(response.code());
        result.setMessage(getResponseErrorMessage(response));
        return result;
    }

    public Call<HttpResult<T>> getCall() {
        return call;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Response<HttpResult<T>> getResponse() {
        return response;
    }

    public Throwable getT() {
        return t;
    }

    public void setCall(Call<HttpResult<T>> call) {
        this.call = call;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response<HttpResult<T>> response) {
        this.response = response;
    }

    public void setT(Throwable t) {
        this.t = t;
    }
}

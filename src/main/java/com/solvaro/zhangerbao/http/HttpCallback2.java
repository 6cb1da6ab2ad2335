/*
 * Like the typed callback, except the call carries a raw OkHttp ResponseBody while the success
 * hook also receives a separately parsed value of type T.
 */
package com.solvaro.zhangerbao.http;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpCallback2<T> {
    // 网络请求成功
    boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, T data);

    // 服务器错误
    boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response);

    // 网络错误
    boolean onFailure(Call<ResponseBody> call, Throwable t);
}

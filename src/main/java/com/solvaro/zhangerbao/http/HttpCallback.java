/*
 * Callback for a typed Retrofit call, with separate success, server-error and network-failure
 * hooks that each return a boolean.
 */
package com.solvaro.zhangerbao.http;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpCallback<T> {
    // 网络请求成功
    boolean onResponseSuccess(Call<T> call, Response<T> response, T responseData);

    // 服务器错误
    boolean onResponseError(Call<T> call, Response<T> response);

    // 网络错误
    boolean onFailure(Call<T> call, Throwable t);
}

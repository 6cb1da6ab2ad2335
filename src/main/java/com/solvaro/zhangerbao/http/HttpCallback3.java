/*
 * Reports either a parsed value or a failure code with its cause.
 */
package com.solvaro.zhangerbao.http;

public interface HttpCallback3<T> {
    // 网络请求成功
    void onSuccess(T data);

    // 请求失败
    void onFailure(int code, Throwable t);
}

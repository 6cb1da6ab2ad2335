/*
 * Receives the result of a share: cancelled, failed with a message, or done.
 */
package com.solvaro.zhangerbao.share;

public interface ShareCallback {
    void onCancel();

    void onError(String message);

    void onSuccess();
}

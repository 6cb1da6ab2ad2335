// Stand-in for the iFlytek MSC SDK's InitListener: the engine's start result, 0 on success.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

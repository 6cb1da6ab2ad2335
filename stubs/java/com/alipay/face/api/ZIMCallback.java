// Stand-in for the Alipay face SDK's ZIMCallback: the verification's answer; return true when
// handled.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

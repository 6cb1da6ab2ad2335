package app.core;

public final class VerifyMessageDefaults {

    /**
     * 处理认证消息结果的默认操作
     *
     * @param callback 认证结果回调
     * @param message  认证信息
     * @return true=信息已处理
     */
    public static boolean handleMessageDefault(VerifyManager.VerifyResultCallback callback, String message) {
        // Always returns false, so callers treat the message as unhandled.
        return false;
    }
}

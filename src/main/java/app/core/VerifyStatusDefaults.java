package app.core;

public final class VerifyStatusDefaults {

    /**
     * 处理认证状态的默认操作
     *
     * @param callback 认证状态回调
     * @param message  认证信息
     * @return true=信息已处理
     */
    public static boolean handleStatusDefault(VerifyManager.VerifyStatusCallback callback, String message) {
        // Always returns false, so callers treat the message as unhandled.
        return false;
    }
}

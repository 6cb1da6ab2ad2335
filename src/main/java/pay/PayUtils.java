package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.payment.PayChannel;

/**
 * Hands an order to a wallet app (Alipay, WeChat) for payment.
 * <p>
 * The wallet apps are not part of this copy, so the hand-off is a stand-in: the wallet answers
 * "not paid" unless a test has called {@link #setWalletPays(boolean)} to have it pay. The answer
 * arrives on the main thread, as the wallet's would.
 */
public final class PayUtils {

    /**
     * The wallet's answer.
     */
    public interface PayResultCallback {
        void onSuccess();

        void onFailure(String code, String msg);
    }

    /**
     * Whether the stand-in wallet completes payments; only a test sets it.
     */
    private static volatile boolean sWalletPays;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private PayUtils() {
    }

    /**
     * For tests: true has the stand-in wallet complete the payments handed to it from now on.
     */
    public static void setWalletPays(boolean pays) {
        sWalletPays = pays;
    }

    public static void payWithAlipay(Activity activity, PayChannel channel, String orderInfo, PayResultCallback callback) {
        pay(channel, callback);
    }

    public static void payWithWechat(Activity activity, PayChannel channel, String orderInfo, PayResultCallback callback) {
        pay(channel, callback);
    }

    private static void pay(PayChannel channel, PayResultCallback callback) {
        sMainHandler.post(() -> {
            if (channel != PayChannel.CPCN) {
                callback.onFailure("NOSUPPORT", "不支持的支付通道");
            } else if (sWalletPays) {
                callback.onSuccess();
            } else {
                callback.onFailure("UNPAID", "支付未完成");
            }
        });
    }
}

/*
 * Each check asks the PackageManager for a package's info by name. The NameNotFoundException
 * thrown when no such package is found becomes false.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the wallet apps that payments are handed to are installed.
 */
public final class AppInstallUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private AppInstallUtils() {
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

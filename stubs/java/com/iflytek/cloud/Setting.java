// Stand-in for the iFlytek MSC SDK's Setting: keeps whether the SDK logs.
package com.iflytek.cloud;

public class Setting {
    private static boolean sShowLog = true;

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }
}

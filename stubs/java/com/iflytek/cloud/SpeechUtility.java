// Stand-in for the iFlytek MSC SDK's SpeechUtility: keeps the app id given at start; the
// synthesizer refuses to work (error 21001, no speech component) until it was created.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;

    private final String mAppId;

    private SpeechUtility(String appId) {
        this.mAppId = appId;
    }

    /** params: "key=value" pairs joined by ","; the app id is "appid". */
    public static SpeechUtility createUtility(Context context, String params) {
        String appId = null;
        for (String pair : params.split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && "appid".equals(keyValue[0].trim())) {
                appId = keyValue[1].trim();
            }
        }
        sUtility = new SpeechUtility(appId);
        return sUtility;
    }

    public static SpeechUtility getUtility() {
        return sUtility;
    }
}

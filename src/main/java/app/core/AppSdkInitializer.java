/*
 * Initialises the app's third-party SDKs in one pass against AppApplication.instance, which must
 * already be set when initSdks runs. The X5 web kernel is set up first, so the crash reporter's
 * handler can attach WebView.getCrashExtraMessage to each report. Privacy setup failures are
 * swallowed, so the map, push, face-verification and speech SDKs that follow still initialise.
 */
package app.core;

import android.os.Build;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alipay.face.api.ZIMFacade;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.solvaro.zhangerbao.app.AppApplication;

import app.util.PrivacyInitializer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppSdkInitializer {

    public static void initSdks() {
        QbSdk.initX5Environment(AppApplication.instance, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {}

            @Override
            public void onCoreInitFinished() {

            }
        });
        // Lets the X5 kernel download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(AppApplication.instance);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                // The returned entries are added to the crash report as extra key/value data;
                // x5crashInfo carries the X5 kernel's crash context.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                String x5CrashInfo = WebView.getCrashExtraMessage(AppApplication.instance);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                           String errorMessage, String errorStack) {
                try {
                    // getBytes with a charset name throws the checked
                    // UnsupportedEncodingException, so the catch is required; null then means no
                    // extra data.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        strategy.setDeviceModel(Build.MODEL);
        CrashReport.initCrashReport(AppApplication.instance, "YOUR_BUGLY_APP_ID", false, strategy);
        // Any exception here is ignored so that the remaining SDKs still initialise.
        try {
            PrivacyInitializer.init(AppApplication.instance);
        } catch (Exception ignored) {

        }

        ZIMFacade.install(AppApplication.instance);
        //百度地图sdk初始化
        SDKInitializer.setAgreePrivacy(AppApplication.instance, true);
        // setAgreePrivacy is called ahead of initialize, and the coordinate type is set only once
        // the SDK is initialised.
        SDKInitializer.initialize(AppApplication.instance);
        //设置坐标系
        SDKInitializer.setCoordType(CoordType.GCJ02);

        MobSDK.submitPolicyGrantResult(true);

        //极光推送sdk初始化
        JCollectionAuth.setAuth(AppApplication.instance, true);
        // Push debug logging is switched off before init.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(AppApplication.instance);

        // 设置你申请的应用appid
        SpeechUtility.createUtility(AppApplication.instance, "appid=" + "YOUR_IFLYTEK_APP_ID");
        Setting.setShowLog(false);
    }
}

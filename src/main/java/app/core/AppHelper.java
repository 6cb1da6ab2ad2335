/*
 * Collects static app helpers: a main-thread Handler, clock helpers, device and version strings,
 * and the login gate. syncServerTime keeps an estimate of server time in OtherPrefs by storing a
 * server timestamp together with the SystemClock.elapsedRealtime second at which it was taken,
 * then extrapolates from that pair instead of asking the server again. syncLocalTimeOffset reads
 * network time on a background thread and delivers the offset on the main thread through
 * mainHandler. startLoginOrHome clears the session, routes through checkLoggedIn, then finishes
 * every stacked activity other than the login and home screens.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;
import com.solvaro.zhangerbao.model.bean.ServerTimestampBean;
import com.solvaro.zhangerbao.ui.activity.HomeActivity;
import com.solvaro.zhangerbao.ui.activity.LoginActivity;

import app.util.NetworkTime;
import app.prefs.OtherPrefs;
import app.prefs.UserSession;

import app.manager.ActivityStack;

import retrofit2.Call;
import retrofit2.Response;

public class AppHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long elapsedSecondsSince(long seconds) {
        return (System.currentTimeMillis() / 1000) - seconds;
    }

    /**
     * Returns localSeconds straight away; the offset arrives later through callback on the main
     * thread, because NetworkTime.getNetworkDate runs on a new thread so the caller does not wait
     * on it.
     */
    public static long syncLocalTimeOffset(long localSeconds, TimeOffsetCallback callback) {
        new Thread() {
            public void computeOffset(long networkSeconds, long baseSeconds, TimeOffsetCallback offsetCallback) {
                // Example: network 1040 against base 1000 gives 40, which exceeds 30 and is
                // reported as 0; network 1020 gives 20, which is reported as is.
                long offset = networkSeconds - baseSeconds;
                // 偏差超过30秒时视为无效
                offsetCallback.onOffsetResult(Math.abs(offset) > 30 ? 0 : offset);
            }

            @Override
            public void run() {
                super.run();
                long networkSeconds = NetworkTime.getNetworkDate().getTime() / 1000;
                getMainHandler().post(() -> computeOffset(networkSeconds, localSeconds, callback));
            }
        }.start();
        return localSeconds;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static void syncServerTime(boolean forceRefresh, ServerTimeCallback callback) {
        // A fresh request is made when it is forced, when either cached value is unset, when the
        // stored elapsed mark is not behind the current one, or when there is no callback. The
        // mark can fall behind after a reboot, because elapsedRealtime counts from boot. Otherwise
        // the cached pair is extrapolated.
        if(forceRefresh ||
                OtherPrefs.getInstance().getServerTimestamp() <= 0 ||
                OtherPrefs.getInstance().getLocalTime() <= 0 ||
                (SystemClock.elapsedRealtime() / 1000 - OtherPrefs.getInstance().getLocalTime()) <= 0 ||
                callback == null)
        {
            AppService api = RetrofitHandler.getInstance()
                    .getRetrofit("https://api.service.example/")
                    .create(AppService.class);
            long start = SystemClock.elapsedRealtime() / 1000;
            RetrofitHandler.executeAsync(api.requestServerTimestamp(), new HttpCallback<HttpResult<ServerTimestampBean>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<ServerTimestampBean>> call, Response<HttpResult<ServerTimestampBean>> response, HttpResult<ServerTimestampBean> data) {
                    long now = SystemClock.elapsedRealtime() / 1000;
                    // Replies taking 5 seconds or more are rejected. For a 3-second trip, halfTrip
                    // is 3/2 = 1 by integer division, and it is added to the server's timestamp to
                    // approximate the server clock when the reply arrived.
                    if((now - start) < 5){
                        long halfTrip = (now - start) / 2;
                        long localNow = System.currentTimeMillis() / 1000;
                        if(data.getCode() == 200 && data.getData() != null){
                            long serverTime = data.getData().getTimestamp() + halfTrip;
                            if(Math.abs(localNow - serverTime) < 10) {
                                OtherPrefs.getInstance().setServerTimestamp(serverTime);
                            }else{
                                OtherPrefs.getInstance().setServerTimestamp(serverTime);
                            }
                            // Stores this reply's elapsed-seconds mark, the base that the cached
                            // branch subtracts from later.
                            OtherPrefs.getInstance().setLocalTime(now);
                            if (callback != null) {
                                callback.onResult(true, OtherPrefs.getInstance().getServerTimestamp());
                            }
                        }else{
                            if (callback != null) {
                                // On every failure path the callback gets false with the local
                                // wall clock in seconds, so callers still receive a usable
                                // timestamp.
                                callback.onResult(false, System.currentTimeMillis() / 1000);
                            }
                        }
                    }else{
                        if (callback != null) {
                            callback.onResult(false, System.currentTimeMillis() / 1000);
                        }
                    }
                    return true;
                }

                @Override
                public boolean onFailure(Call<HttpResult<ServerTimestampBean>> call, Throwable t) {
                    if (callback != null) {
                        callback.onResult(false, System.currentTimeMillis() / 1000);
                    }
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<ServerTimestampBean>> call, Response<HttpResult<ServerTimestampBean>> response) {
                    if (callback != null) {
                        callback.onResult(false, System.currentTimeMillis() / 1000);
                    }
                    return true;
                }
            });
        }else{
            long elapsedNow = SystemClock.elapsedRealtime() / 1000;
            long elapsedSinceSync = elapsedNow - OtherPrefs.getInstance().getLocalTime();
            // Example: a stored server time of 5000 taken at elapsed second 100, read again at
            // elapsed second 160, gives 5060.
            long serverTime = OtherPrefs.getInstance().getServerTimestamp() + elapsedSinceSync;
            if (callback != null) {
                callback.onResult(true, serverTime);
                String timeLog = "当前本地时间："+(System.currentTimeMillis()/1000) + "  " + "当前服务器时间："+serverTime;
            }
        }
    }

    public static void startLoginOrHome(Context context) {
        // The session is cleared before the check, and the other activities are finished only
        // after the login screen has been started.
        UserSession.getInstance().clear();
        if (context!=null) {
            checkLoggedIn(context);
        }else{
            checkLoggedIn(ActivityStack.getInstance().getTopActivity());
        }
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class, HomeActivity.class);
    }

    /**
     * Opens the login screen and returns false when no user is logged in; context must be
     * non-null. NEW_TASK lets a receiver's context open it too.
     */
    public static boolean checkLoggedIn(Context context) {
        if (!UserSession.getInstance().isLoggedIn()) {
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return false;
        }
        return true;
    }

    public static String getPlatformName() {
        return "Android";
    }

    public static String getVersionCode() {
        return "114";
    }

    public static String getVersionName() {
        return "1.1.4";
    }

    /**
     * timestamp is in seconds; when success is false it is the device's own clock, not server
     * time.
     */
    public interface ServerTimeCallback {
        void onResult(boolean success, long timestamp);
    }

    /**
     * offset is network seconds minus the supplied local seconds, or 0 when the two differ by more
     * than 30 seconds.
     */
    public interface TimeOffsetCallback {
        void onOffsetResult(long offset);
    }
}

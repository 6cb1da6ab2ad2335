package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solvaro.zhangerbao.app.AppApplication;

/**
 * Toasts that may be asked for from any thread: each is shown on the main thread, through the
 * application context.
 */
public final class ToastUtils2 {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    /**
     * A short toast through the application.
     */
    public static void show(CharSequence text) {
        show(AppApplication.instance, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence text, int duration) {
        Context appContext = context.getApplicationContext();
        Runnable toast = () -> Toast.makeText(appContext, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            sMainHandler.post(toast);
        }
    }
}

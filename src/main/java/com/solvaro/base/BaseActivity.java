package com.solvaro.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * The app's activity: a started activity's result goes to the callback given with it, delayed
 * tasks run on the main thread and are dropped with the activity, and the soft keyboard can be
 * hidden.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Receives the result of an activity started with
     * {@link #startActivityForResult(Intent, ActivityResultCallback)}.
     */
    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Waiting callbacks by request code; each is removed when its result arrives.
     */
    private final SparseArray<ActivityResultCallback> mActivityCallbacks = new SparseArray<>(1);
    private int mNextRequestCode = 1;

    public void startActivityForResult(Intent intent, ActivityResultCallback callback) {
        // Request codes must fit in the lower 16 bits.
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode % 0xFFFF + 1;
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ActivityResultCallback callback = mActivityCallbacks.get(requestCode);
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        mActivityCallbacks.remove(requestCode);
        callback.onActivityResult(resultCode, data);
    }

    /**
     * Runs the task on the main thread after the delay, unless the activity is destroyed first.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}

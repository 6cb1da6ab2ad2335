package app.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's live activities, the last resumed on top, through the application's activity
 * lifecycle callbacks.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private Application mApplication;
    /**
     * Oldest first; an activity leaves the list when it is destroyed.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The activity on top, or null when none is alive.
     */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every activity whose class is not one of those given.
     */
    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... classes) {
        List<Class<? extends Activity>> keep = Arrays.asList(classes);
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Opens the activity and finishes all that were open before it.
     */
    public void openAndClearStack(Class<? extends Activity> clazz) {
        List<Activity> opened = new ArrayList<>(mActivities);
        Context context = opened.isEmpty() ? mApplication : getTopActivity();
        Intent intent = new Intent(context, clazz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        for (Activity activity : opened) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity, which closes the app.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A resumed activity is the one in front.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }
}

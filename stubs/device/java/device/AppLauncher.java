// Stand-in for the phone and its user: the start, which launches the app under Robolectric and follows its screens.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.ui.activity.GuideActivity;
import com.solvaro.zhangerbao.ui.activity.HomeActivity;
import com.solvaro.zhangerbao.ui.activity.SplashAdActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The start: plays the phone. Starts the backend replacement, then the app from its manifest, and
 * follows the screens the app opens by itself, printing each screen's class and visible texts and
 * saving a screenshot under target/screens/. A first run (guide and consent) and a later run
 * (splash ad), each up to Home and its four tabs. Run by {@code mvn -B -Pstart test}; its name
 * keeps it out of a plain {@code mvn test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AppLauncher {

    private static BackendServer sBackend;

    private final File mScreens = new File(System.getProperty("basedir", "."), "target/screens");
    private final List<ActivityController<? extends Activity>> mLive = new ArrayList<>();
    private final List<String> mReached = new ArrayList<>();
    private int mShots;
    private int mToasts;

    /** The backend comes up, and the app is pointed at it, before the application is created. */
    @BeforeClass
    public static void startBackend() throws IOException {
        sBackend = BackendServer.start(0);
        System.setProperty("zhangerbao.api.base", sBackend.baseUrl());
        say("backend replacement: " + sBackend.baseUrl()
                + "  (SMS outbox: " + sBackend.baseUrl() + "dev/sms?phone=..., captcha answers: "
                + sBackend.baseUrl() + "dev/captcha?username=...&operation=...)");
    }

    @AfterClass
    public static void stopBackend() {
        if (sBackend != null) {
            sBackend.stop();
            say("backend replacement stopped");
        }
    }

    @Test
    public void start() throws Exception {
        mScreens.mkdirs();
        File[] old = mScreens.listFiles((dir, name) -> name.endsWith(".png"));
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        Application app = RuntimeEnvironment.getApplication();
        say("application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");

        launch("first run");
        closeApp();
        launch("later run");
        closeApp();

        say("");
        say("reached:");
        for (String line : mReached) {
            say("  " + line);
        }
        say("screenshots: " + mScreens.getPath());
    }

    /** Taps the launcher icon: the MAIN/LAUNCHER activity of the manifest, then wherever the app goes. */
    private void launch(String run) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        say("");
        say("===== " + run + ": " + intent.getComponent().getClassName() + " =====");
        mReached.add("-- " + run);
        ActivityController<? extends Activity> current = null;
        while (intent != null) {
            current = open(current, intent);
            playUser(current.get());
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Opens the activity the intent names, and pauses/stops/destroys the one it covers, as a phone does. */
    private ActivityController<? extends Activity> open(ActivityController<? extends Activity> from, Intent intent)
            throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (from != null && !from.get().isDestroyed()) {
            from.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        mLive.add(controller);
        settle();
        for (ActivityController<? extends Activity> c : new ArrayList<>(mLive)) {
            if (c != controller && c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                mLive.remove(c);
            }
        }
        if (from != null && !from.get().isDestroyed()) {
            from.stop();
        }
        return controller;
    }

    /** What a person does on each screen; every other screen is only looked at. */
    private void playUser(Activity activity) {
        show(activity, activity.getClass().getSimpleName());
        if (activity instanceof GuideActivity) {
            ViewPager2 pager = activity.findViewById(R.id.viewPager);
            pager.setCurrentItem(pager.getAdapter().getItemCount() - 1); // swipes to the last page
            settle();
            show(activity, "GuideActivity-last-page");
            tap(activity.findViewById(R.id.btn_start));
            show(activity, "GuideActivity-consent");
            Dialog consent = ShadowDialog.getLatestDialog();
            say("  the user agrees");
            tap(consent.findViewById(R.id.tv_message_dialog_confirm));
        } else if (activity instanceof SplashAdActivity) {
            say("  waiting out the splash (3 s)");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            settle();
        } else if (activity instanceof HomeActivity) {
            // The update offer and the notification prompt: the user puts both off.
            List<Dialog> dialogs = dialogsOf(activity);
            Collections.reverse(dialogs);
            for (Dialog dialog : dialogs) {
                TextView later = dialog.findViewById(R.id.tv_update_cancel);
                if (later == null) {
                    later = dialog.findViewById(R.id.tv_message_dialog_cancel);
                }
                if (later != null) {
                    say("  the user taps " + later.getText() + " on the dialog");
                    tap(later);
                }
            }
            ViewGroup bar = activity.findViewById(R.id.navigation_bottom);
            for (int i = 0; i < bar.getChildCount(); i++) {
                tap(bar.getChildAt(i));
                settle();
                show(activity, "HomeActivity-tab" + (i + 1) + "-" + shownFragment(activity));
            }
        }
    }

    private static String shownFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().getGlobalVisibleRect(new Rect())) {
                return f.getClass().getSimpleName();
            }
        }
        return "none";
    }

    /** A process end: every screen still open is closed. */
    private void closeApp() {
        // Unlike the end of a real Android process, where the system may kill the app without
        // calling onDestroy, each activity still open here is paused, stopped and destroyed in
        // turn, so its teardown code runs.
        for (ActivityController<? extends Activity> c : mLive) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        mLive.clear();
        settle();
    }

    /** Prints the screen's class, visible texts and new toasts, and saves its screenshot. */
    private void show(Activity activity, String name) {
        String file = String.format("%02d-%s.png", ++mShots, name);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog d : dialogsOf(activity)) {
            collectTexts(d.getWindow().getDecorView(), texts);
        }
        say("");
        say("[" + file + "] " + activity.getClass().getName()
                + (dialogsOf(activity).isEmpty() ? "" : " + dialog"));
        say("  texts: " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            say("  latest toast: " + ShadowToast.getTextOfLatestToast());
        }
        mReached.add(file + "  " + activity.getClass().getSimpleName());
        try {
            screenshot(activity, new File(mScreens, file));
        } catch (IOException e) {
            say("  screenshot failed: " + e);
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String text = edit.getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            } else if (edit.getHint() != null && edit.getHint().length() > 0) {
                out.add("[" + edit.getHint() + "]");
            }
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static List<Dialog> dialogsOf(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && activityOf(d.getContext()) == activity) {
                dialogs.add(d);
            }
        }
        return dialogs;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Draws the activity's window and, above it, its dialogs (dimmed behind, placed by gravity). */
    private static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogsOf(activity)) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            View dialogDecor = window.getDecorView();
            Rect place = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity,
                    dialogDecor.getWidth(), dialogDecor.getHeight(), new Rect(0, 0, width, height), place);
            canvas.save();
            canvas.translate(place.left, place.top);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
    }

    /** A tap, after the second a person takes. */
    private static void tap(View view) {
        // idleFor moves Robolectric's clock forward by a second and runs whatever falls due. This
        // happens at once, not after a real second as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        settle();
    }

    /** Runs the main looper with real pauses, so that the backend answers and images load. */
    private static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void say(String line) {
        System.out.println(line);
    }
}

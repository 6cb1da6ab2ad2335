package com.solvaro.zhangerbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.prefs.UserSession;
import backend.BackendServer;
import backend.State;

/**
 * What the job tests share: one backend replacement for the whole run (the app's OkHttp client is
 * built once, with the address it finds first), and the phone's part: taps, waits, toasts.
 */
public final class AppRun {
    private static BackendServer server;

    private AppRun() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("zhangerbao.api.base", server.baseUrl());
        }
        return server;
    }

    private static int sPhones;

    /** A user of its own for each test, registered and logged in as the login screen does. */
    public static State.User loginNewUser() {
        State state = backend().state();
        synchronized (state) {
            State.User user = state.addUser("1770000" + String.format("%04d", ++sPhones));
            UserSession.getInstance().setAccount(user.username);
            UserSession.getInstance().setToken(state.login(user));
            return user;
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        backend();
        forgetLastTap();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        sControllers.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    private static final java.util.Map<Activity, ActivityController<?>> sControllers = new java.util.WeakHashMap<>();

    /** The user comes back to the screen from one it opened: it is paused and resumed, fragments and all */
    public static void comeBack(Activity a) {
        sControllers.get(a).pause().resume();
        settle();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * The app's double-tap guard keeps the time of the last tap in a static field, while Robolectric
     * starts each test's clock anew: the guard is set back as on a fresh start of the app.
     */
    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = app.util.ClickUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap, after the pause that the app's double-tap guard asks for. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        settle();
    }

    /** Runs the main looper until the condition holds, letting the backend answer in between. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets requests in flight come back and their callbacks run. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen the given one starts, once it has started it, and checks it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** The class of the screen the given one has started, or null. */
    public static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The first WebView under the view. */
    public static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** The user's balance as the backend holds it. */
    public static String balance(State.User u) {
        synchronized (backend().state()) {
            return State.money(u.balance);
        }
    }

    /** The user's points as the backend holds it. */
    public static String points(State.User u) {
        synchronized (backend().state()) {
            return State.money(u.integral);
        }
    }

    /** The page at url as the web view would get it (from the backend replacement, the URL escaped) */
    public static String fetch(String url) throws java.io.IOException {
        java.net.URL given = new java.net.URL(url);
        try {
            String local = new java.net.URI("http", null, given.getPath(), given.getQuery(), null).toASCIIString();
            return read(new java.net.URL(backend().baseUrl() + local.substring("http:/".length())).openConnection());
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the browser does with the page's form: posts its fields, those named changed, to its action; gives the reply page */
    public static String submitForm(String page, String... changes) throws java.io.IOException {
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        java.util.regex.Matcher input = java.util.regex.Pattern.compile("<input[^>]* name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
        while (input.find()) {
            fields.put(input.group(1), input.group(2));
        }
        for (int i = 0; i < changes.length; i += 2) {
            fields.put(changes[i], changes[i + 1]);
        }
        java.util.List<String> kv = new java.util.ArrayList<>();
        fields.forEach((name, value) -> {
            kv.add(name);
            kv.add(value);
        });
        return post(page.replaceFirst("(?s).*<form[^>]* action=\"/([^\"]*)\".*", "$1"), kv.toArray(new String[0]));
    }

    /** A form post to the backend replacement outside the app (key, value, key, value...): the reply's text */
    public static String post(String path, String... kv) throws java.io.IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(java.net.URLEncoder.encode(kv[i + 1], java.nio.charset.StandardCharsets.UTF_8));
        }
        java.net.URLConnection c = new java.net.URL(backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return read(c);
    }

    private static String read(java.net.URLConnection c) throws java.io.IOException {
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}

/*
 * Plays the push SDK's broadcast of an opened notification with chosen extras, then reads which
 * activity the app started in response, if any. One test logs a user in first and expects the
 * screens named by type 12 and by type "1", so the type may arrive as a number or a string. The
 * other test does not log in. It expects the login screen for a typed push, and nothing for empty
 * extras or for type 5.
 */
package com.solvaro.zhangerbao.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.ui.activity.BillListTotalActivity;
import com.solvaro.zhangerbao.ui.activity.LoginActivity;
import com.solvaro.zhangerbao.ui.activity.NoticeMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * A pushed notification that the user opens: the app's receiver opens the screen its "type" names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /** The push SDK's broadcast of an opened notification with these extras; the screen started */
    private static String open(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage confines the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条新消息")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        AppRun.settle();
        // getNextStartedActivity removes the intent it returns, so each call to open sees only the
        // screen its own broadcast started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void openedNotificationOpensTheScreenItNames() {
        AppRun.loginNewUser();
        assertEquals(NoticeMessageActivity.class.getName(), open("{\"type\":12}"));
        assertEquals(BillListTotalActivity.class.getName(), open("{\"type\":\"1\"}"));
    }

    @Test
    public void openedNotificationAsksForLoginFirstAndOneWithoutTypeOpensNothing() {
        assertEquals(LoginActivity.class.getName(), open("{\"type\":12}"));
        assertNull(open("{}"));
        assertNull(open("{\"type\":5}"));
    }
}

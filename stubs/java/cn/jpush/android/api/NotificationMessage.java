// Stand-in for the JPush SDK's NotificationMessage: one notification, read from the extras of the
// broadcast JPushMessageReceiver gets (see JPushInterface's EXTRA_ names).
package cn.jpush.android.api;

import android.content.Intent;

public class NotificationMessage {
    public String notificationContent;
    /** The extras as a JSON object text; "{}" where the broadcast has none. */
    public String notificationExtras;

    public NotificationMessage(Intent intent) {
        this.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        this.notificationExtras = extras == null ? "{}" : extras;
    }
}

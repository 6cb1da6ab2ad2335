// Stand-in for the runtime-permission library's entry point (permission.PermissionUtils): checks
// permissions and asks the Android runtime for them through the activity.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Use: {@code PermissionUtils.with(activity).permission(...).request(callback)}. The activity must
 * be a FragmentActivity: the request runs in a headless fragment of it.
 */
public final class PermissionUtils {

    private static boolean sCheckMode;
    private static DenialHandler sDenialHandler;

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private PermissionUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * The library's special permission for notifications: granted while the app's notifications
     * are enabled; the runtime itself can't grant it.
     */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    /**
     * Whether every given permission is granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (NOTIFICATION_SERVICE.equals(permission)) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * On: a request for a permission that the manifest does not declare throws, since the system
     * would refuse it without asking.
     */
    public static void setCheckMode(boolean checkMode) {
        sCheckMode = checkMode;
    }

    public static void setDenialHandler(DenialHandler handler) {
        sDenialHandler = handler;
    }

    public static PermissionUtils with(Activity activity) {
        return new PermissionUtils(activity);
    }

    public PermissionUtils permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Asks for the permissions not yet granted; the callback hears the answer. When all are
     * granted already, it hears at once.
     */
    public void request(PermissionCallback callback) {
        if (sCheckMode) {
            checkDeclared();
        }
        if (isGranted(mActivity, mPermissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionRequestFragment.request((FragmentActivity) mActivity,
                mPermissions.toArray(new String[0]), callback);
    }

    /**
     * Hands the runtime's answer on: the granted ones to onGranted, the refused ones to onDenied
     * and then to the denial handler.
     */
    static void dispatch(Activity activity, List<String> granted, List<String> denied,
            boolean never, PermissionCallback callback) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
            if (sDenialHandler != null) {
                sDenialHandler.onDenied(activity, denied, never);
            }
        }
    }

    private void checkDeclared() {
        List<String> declared;
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions == null
                    ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (String permission : mPermissions) {
            if (!declared.contains(permission)) {
                throw new IllegalStateException(permission + " is not declared in the manifest");
            }
        }
    }
}

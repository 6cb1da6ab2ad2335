package handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solvaro.zhangerbao.ui.dialog.MessageDialog;

import java.util.List;

import permission.DenialHandler;

/**
 * App-wide handling of refused permissions: once the system no longer asks for a permission, the
 * user is told so and offered the app's settings screen, where it can still be granted.
 */
public class PermissionDenialHandler implements DenialHandler {

    @Override
    public void onDenied(Activity activity, List<String> permissions, boolean never) {
        // A plain refusal is left to the request's own callback; it can be asked again.
        if (!never || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new MessageDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage("所需权限已被拒绝且不再询问，请在应用设置中手动开启")
                .setConfirm("去设置")
                .setCancel("取消")
                .setListener(dialog -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }
}

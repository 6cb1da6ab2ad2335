package picture;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionUtils;

/**
 * Lets PictureSelector check and ask for its permissions through the app's permission utility, so
 * a refusal gets the app's usual handling.
 */
public class PermissionInterceptor implements OnPermissionsInterceptListener {

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        PermissionUtils.with(fragment.requireActivity()).permission(permissionArray).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant is answered once, by onDenied.
                if (all) {
                    call.onCall(permissionArray, true);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                call.onCall(permissionArray, false);
            }
        });
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        return PermissionUtils.isGranted(fragment.requireContext(), permissionArray);
    }
}

// Stand-in for the runtime-permission library's request fragment (permission): a headless fragment
// that asks the Android runtime for permissions and removes itself once it has the answer.
package permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionRequestFragment extends Fragment {

    private String[] mPermissions;
    private PermissionCallback mCallback;

    private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // Recreated by the system after the request's callback was lost: nothing to answer.
            remove();
            return;
        }
        mLauncher.launch(mPermissions);
    }

    private void onResult(Map<String, Boolean> result) {
        FragmentActivity activity = getActivity();
        if (mCallback == null || activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused and no rationale to show: the system will not ask again.
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        PermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        PermissionUtils.dispatch(activity, granted, denied, never, callback);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

// Stand-in for the runtime-permission library's denial interceptor (permission.DenialHandler): the
// app's own handler of refused permissions, set with PermissionUtils.setDenialHandler.
package permission;

import android.app.Activity;

import java.util.List;

public interface DenialHandler {

    /**
     * Called after the callback's onDenied for every refusal; never tells whether one of the
     * permissions was refused for good (the system no longer asks for it).
     */
    void onDenied(Activity activity, List<String> permissions, boolean never);
}

// Stand-in for the runtime-permission library's result callback (permission.PermissionCallback).
package permission;

import java.util.List;

/**
 * Result of one PermissionUtils request.
 */
public interface PermissionCallback {

    /**
     * Some or all of the permissions were granted; all tells whether every one asked for was.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were refused; never tells whether one of them was refused for good. By
     * default nothing happens here: a refusal for good is handled by the handler given to
     * PermissionUtils.setDenialHandler.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

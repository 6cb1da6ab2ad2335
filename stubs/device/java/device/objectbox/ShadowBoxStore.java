// Stand-in for ObjectBox's native library on machines it has no build for: BoxStore's constructor
// runs as it is (entity maps, boxes) without the native store it would open; the objects live in
// ShadowBox (see ObjectBoxShadows for when).
package device.objectbox;

import io.objectbox.BoxStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BoxStore.class, isInAndroidSdk = false)
public class ShadowBoxStore {

    private static long sLastHandle;

    /** The handle of the native store, which BoxStore only checks for 0: one per store. */
    @Implementation
    protected static synchronized long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        return ++sLastHandle;
    }
}

// Stand-in for ObjectBox's native library on machines it has no build for: the loader of that
// library loads nothing, so that BoxStore's constructor can run (see ObjectBoxShadows for when).
package device.objectbox;

import io.objectbox.internal.NativeLibraryLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NativeLibraryLoader.class, isInAndroidSdk = false)
public class ShadowNativeLibraryLoader {

    /** The class's static block looks for the library and fails where there is none: skipped. */
    @Implementation
    protected static void __staticInitializer__() {
    }
}

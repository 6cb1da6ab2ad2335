// Stand-in for ObjectBox's native library on machines it has no build for: a QueryBuilder without
// a native query builder; ShadowQuery answers the query it builds (see ObjectBoxShadows for when).
package device.objectbox;

import io.objectbox.query.QueryBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = QueryBuilder.class, isInAndroidSdk = false)
public class ShadowQueryBuilder {

    /** QueryBuilder only checks the handle for 0: the store's handle is handed on. */
    @Implementation
    protected long nativeCreate(long storeHandle, String entityName) {
        return storeHandle;
    }

    /** The handle of the built query, likewise only checked for 0. */
    @Implementation
    protected long nativeBuild(long handle) {
        return handle;
    }
}

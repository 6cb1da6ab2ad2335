// Stand-in for ObjectBox's native library on machines it has no build for: answers the app's one
// query, box.query().build().findFirst(), from the objects its box keeps (see ObjectBoxShadows for
// when).
package device.objectbox;

import static org.robolectric.util.reflector.Reflector.reflector;

import io.objectbox.Box;
import io.objectbox.query.Query;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;

@Implements(value = Query.class, isInAndroidSdk = false)
public class ShadowQuery<T> {

    @RealObject
    private Query<T> realQuery;

    /** The object of the lowest id, as a query without conditions or order finds it; null if none. */
    @Implementation
    protected T findFirst() {
        ShadowBox<T> box = Shadow.extract(reflector(QueryReflector.class, realQuery).getBox());
        return box.first();
    }

    @ForType(Query.class)
    interface QueryReflector {
        @Accessor("box")
        Box<?> getBox();
    }
}

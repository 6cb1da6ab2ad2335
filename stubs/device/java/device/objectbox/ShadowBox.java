// Stand-in for ObjectBox's native library on machines it has no build for: keeps the box's objects
// in memory, by id, for put, removeAll and ShadowQuery (see ObjectBoxShadows for when).
package device.objectbox;

import static org.robolectric.util.reflector.Reflector.reflector;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.ForType;

import java.util.Map;
import java.util.TreeMap;

@Implements(value = Box.class, isInAndroidSdk = false)
public class ShadowBox<T> {

    @RealObject
    private Box<T> realBox;

    /** What the store holds: a copy of each object put, by id, in id order. */
    private final TreeMap<Long, T> mObjects = new TreeMap<>();
    /** The last id given out; ids are not reused, also not after removeAll. */
    private long mLastId;

    /**
     * Stores a copy of the entity. An id of 0 marks a new object: it gets the next id, written to
     * its @Id property as ObjectBox does; an object that has an id replaces the one stored under it.
     */
    @Implementation
    protected synchronized long put(T entity) {
        long id = realBox.getId(entity);
        if (id == 0) {
            id = ++mLastId;
            ReflectionHelpers.setField(entity, entityInfo().getIdProperty().name, id);
        }
        mObjects.put(id, copy(entity));
        return id;
    }

    @Implementation
    protected synchronized void removeAll() {
        mObjects.clear();
    }

    /** A fresh copy of the object of the lowest id, or null when the box is empty. */
    synchronized T first() {
        Map.Entry<Long, T> first = mObjects.firstEntry();
        return first == null ? null : copy(first.getValue());
    }

    /** A new object with the values of the entity's properties: what the store keeps of it. */
    private T copy(T entity) {
        T copy = ReflectionHelpers.callConstructor(realBox.getEntityClass());
        for (Property<T> property : entityInfo().getAllProperties()) {
            ReflectionHelpers.setField(copy, property.name, ReflectionHelpers.getField(entity, property.name));
        }
        return copy;
    }

    /** From the store: Box's own getEntityInfo() would open a native cursor. */
    private EntityInfo<T> entityInfo() {
        return reflector(BoxStoreReflector.class, realBox.getStore()).getEntityInfo(realBox.getEntityClass());
    }

    @ForType(BoxStore.class)
    interface BoxStoreReflector {
        <E> EntityInfo<E> getEntityInfo(Class<E> entityClass);
    }
}

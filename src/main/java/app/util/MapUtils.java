package app.util;

import java.util.Map;

/**
 * Helpers for the untyped maps that Gson makes of JSON objects.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * The value under the key as text, "" when it is missing or null. Numbers give their Java
     * text, e.g. 1.0 for a JSON 1.
     */
    public static String getString(Map<String, ?> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    /**
     * Stores the value under the key as text, for maps declared as text that Gson filled with
     * numbers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void normalizeEntry(Map map, String key) {
        Object value = map.get(key);
        if (value != null) {
            map.put(key, value.toString());
        }
    }
}

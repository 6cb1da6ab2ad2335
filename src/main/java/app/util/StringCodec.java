package app.util;

/**
 * Stands where the app unhides its hidden strings; in this copy it decodes nothing and hands back
 * what it is given.
 */
public class StringCodec {

    public static String decode(String s) {
        return s;
    }
}

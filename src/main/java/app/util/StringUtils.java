package app.util;

/**
 * Small string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The part before the first dot, for numbers that arrive as "1.0": gives "1". Text without a
     * dot is returned as it is.
     */
    public static String getBeforeDot(String text) {
        int dot = text.indexOf('.');
        return dot < 0 ? text : text.substring(0, dot);
    }

    /**
     * Puts the separator after every count characters, e.g. ("13812345678", 4, " ") gives
     * "1381 2345 678".
     */
    public static String insertEvery(String text, int count, String separator) {
        StringBuilder builder = new StringBuilder(text.length() + text.length() / count * separator.length());
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % count == 0) {
                builder.append(separator);
            }
            builder.append(text.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Replaces the characters from position start to position end (counted from 1, both
     * included) with the mask, e.g. ("13812345678", 4, 7, "*") gives "138****5678".
     */
    public static String maskRange(String text, int start, int end, String mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int position = i + 1;
            if (position >= start && position <= end) {
                builder.append(mask);
            } else {
                builder.append(text.charAt(i));
            }
        }
        return builder.toString();
    }
}

// Stand-in for the face SDK's internal format helper (faceverify): appends one formatted value and
// steps a loop index.
package faceverify;

public class FormatAppender {

    /** Appends String.format(format, args) to sb and returns index + step. */
    public static int appendFormat(String format, Object[] args, StringBuilder sb, int index, int step) {
        sb.append(String.format(format, args));
        return index + step;
    }
}

package download;

/**
 * A download that could not be started.
 */
public class DownloadException extends Exception {

    public enum Type {
        /**
         * The file could not be prepared, e.g. its folder cannot be made.
         */
        UNKNOWN,
        /**
         * Every download thread is busy.
         */
        NOTHREAD
    }

    private final Type mType;

    public DownloadException(Type type, String message) {
        super(message);
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}

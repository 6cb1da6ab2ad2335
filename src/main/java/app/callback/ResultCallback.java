package app.callback;

/**
 * Receives the result of an asynchronous call.
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    /**
     * Failures are ignored unless overridden.
     */
    default void onFailure(String msg) {
    }
}

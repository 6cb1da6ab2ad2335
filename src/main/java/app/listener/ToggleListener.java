/*
 * Reports a new checked state and whether the change came from the user.
 */
package app.listener;

public interface ToggleListener {
    void onStateChanged(boolean checked, boolean fromUser);
}

package app.event;

/**
 * A message posted on the event bus; subscribers tell messages apart by their action.
 */
public class BusMessage {

    private final String action;

    public BusMessage(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}

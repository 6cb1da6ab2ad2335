package sharecontent;

/**
 * Shares the title and intro as text.
 */
public class ShareTextContent extends ShareContent {

    @Override
    public int getType() {
        return TYPE_TEXT;
    }
}

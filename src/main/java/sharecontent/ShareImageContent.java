package sharecontent;

/**
 * Shares the image (a URL).
 */
public class ShareImageContent extends ShareContent {

    @Override
    public int getType() {
        return TYPE_IMAGE;
    }
}

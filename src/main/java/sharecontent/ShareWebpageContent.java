package sharecontent;

/**
 * Shares the link with its title, intro and image.
 */
public class ShareWebpageContent extends ShareContent {

    @Override
    public int getType() {
        return TYPE_WEBPAGE;
    }
}

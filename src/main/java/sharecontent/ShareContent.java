package sharecontent;

/**
 * What to share: title, intro, link and image. ShareTask routes by {@link #getType()}; a plain
 * ShareContent has no type, so only the three subclasses are shared.
 */
public class ShareContent {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_WEBPAGE = 4;

    private String title;
    private String intro;
    private String url;
    private String image;

    /**
     * 1 image, 2 text, 4 web page; 0 for a plain ShareContent.
     */
    public int getType() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

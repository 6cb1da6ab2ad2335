/*
 * Turns each of three kinds of share content into ShareSDK share params and sends them to whatever
 * platform getPlatformName returns, so a subclass that overrides only that method reuses the whole
 * mapping. Each public method fills a new Platform.ShareParams with its share type and the
 * content's fields, then hands it to share. share looks up the platform by name, attaches the
 * inherited platformListener and starts the share, so the outcome reaches the callback given to
 * the constructor.
 */
package shareplatform;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.solvaro.zhangerbao.share.ShareCallback;
import com.solvaro.zhangerbao.share.ShareListener;

import sharecontent.ShareImageContent;
import sharecontent.ShareTextContent;
import sharecontent.ShareWebpageContent;

/**
 * Shares to a WeChat chat through ShareSDK; the outcome reaches the callback through
 * ShareListener's platform listener.
 */
public class WechatShare extends ShareListener {

    public WechatShare(ShareCallback shareCallback) {
        super(shareCallback);
    }

    /**
     * The ShareSDK platform this sharer sends to.
     */
    protected String getPlatformName() {
        return Wechat.NAME;
    }

    public void shareText(ShareTextContent content) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_TEXT);
        params.setTitle(content.getTitle());
        params.setText(content.getIntro());
        share(params);
    }

    /**
     * Only the image is taken from the content here; title and intro are not set for an image
     * share.
     */
    public void shareImage(ShareImageContent content) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageUrl(content.getImage());
        share(params);
    }

    public void shareWebpage(ShareWebpageContent content) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(content.getTitle());
        params.setText(content.getIntro());
        params.setUrl(content.getUrl());
        params.setImageUrl(content.getImage());
        share(params);
    }

    private void share(Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(getPlatformName());
        // The listener is attached before share is called, so this share's result comes back
        // through it.
        platform.setPlatformActionListener(platformListener);
        platform.share(params);
    }
}

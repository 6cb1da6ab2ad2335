/*
 * Carries one share request and passes it on by content kind. share reads the content's type and
 * calls the matching method, which casts the content and hands it, with the target and callback,
 * to a fresh ShareDispatcher.
 */
package com.solvaro.zhangerbao.share;

import sharecontent.ShareContent;
import sharecontent.ShareImageContent;
import sharecontent.ShareTextContent;
import sharecontent.ShareWebpageContent;

public class ShareTask {

    public ShareTarget target;
    public ShareContent content;
    public ShareCallback callback;

    public ShareTask(ShareTarget target, ShareContent content, ShareCallback callback) {
        this.target = target;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Can be called directly, but then the content must be a ShareTextContent or the cast throws
     * ClassCastException; share checks the type first.
     */
    public void shareText() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        dispatcher.shareText(target,(ShareTextContent) content);

    }

    public void share() {

        // Content type: 1 image, 2 text, 4 web page
        switch (content.getType()) {
            // Any other type value does nothing, and no callback fires. A null content throws
            // here.
            case ShareContent.TYPE_IMAGE:
                shareImage();
                break;
            case ShareContent.TYPE_TEXT:
                shareText();
                break;
            case ShareContent.TYPE_WEBPAGE:
                shareWebpage();
                break;
        }

    }

    /**
     * As in shareText, the cast assumes the type was already checked; share reaches this only for
     * TYPE_IMAGE.
     */
    public void shareImage() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        dispatcher.shareImage(target, (ShareImageContent) content);

    }

    public void shareWebpage() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        dispatcher.shareWebpage(target, (ShareWebpageContent) content);

    }

}

package com.solvaro.zhangerbao.share;

import sharecontent.ShareContent;
import sharecontent.ShareImageContent;
import sharecontent.ShareTextContent;
import sharecontent.ShareWebpageContent;

/**
 * Carries one share request (target, content, callback) into a fresh ShareDispatcher.
 */
public class ShareTask {

    public ShareTarget target;
    public ShareContent listener;
    public ShareCallback callback;

    public ShareTask(ShareTarget target, ShareContent listener, ShareCallback callback) {
        this.target = target;
        this.listener = listener;
        this.callback = callback;
    }

    public void shareText() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        // The cast assumes the content really is ShareTextContent; a type that doesn't match
        // throws ClassCastException.
        dispatcher.shareText(target,(ShareTextContent) listener);

    }

    public void share() {

        // Content type: 1 image, 2 text, 4 web page
        switch (listener.getType()) {
            // Any other type value does nothing, and no callback fires. A null listener throws
            // here.
            case 1:
                shareImage();
                break;
            case 2:
                shareText();
                break;
            case 4:
                shareWebpage();
                break;
        }

    }

    public void shareImage() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        dispatcher.shareImage(target, (ShareImageContent) listener);

    }

    public void shareWebpage() {

        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setCallback(callback);
        dispatcher.shareWebpage(target, (ShareWebpageContent) listener);

    }

}

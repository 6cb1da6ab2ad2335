/*
 * Routes a share request to the Wechat or WechatMoments sharer by target, with one method per
 * content kind. Each call builds a new sharer and passes it the callback held at that moment, so
 * setCallback must come first. A null target throws NullPointerException at the switch.
 */
package com.solvaro.zhangerbao.share;

import sharecontent.ShareImageContent;
import sharecontent.ShareTextContent;
import sharecontent.ShareWebpageContent;

import shareplatform.WechatMomentsShare;
import shareplatform.WechatShare;

public class ShareDispatcher {
    public ShareCallback callback;

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Both enum values are handled, so each call reaches exactly one sharer; a value later added
     * to ShareTarget would fall through and do nothing.
     */
    public void shareText(ShareTarget target, ShareTextContent content) {
        switch (target){
            case Wechat:
                new WechatShare(callback).shareText(content);
                break;
            case WechatMoments:
                new WechatMomentsShare(callback).shareText(content);
                break;
        }
    }

    public void shareImage(ShareTarget target, ShareImageContent content) {
        switch (target){
            case Wechat:
                new WechatShare(callback).shareImage(content);
                break;
            case WechatMoments:
                new WechatMomentsShare(callback).shareImage(content);
                break;
        }
    }

    public void shareWebpage(ShareTarget target, ShareWebpageContent content) {
        switch (target){
            case Wechat:
                new WechatShare(callback).shareWebpage(content);
                break;
            case WechatMoments:
                new WechatMomentsShare(callback).shareWebpage(content);
                break;
        }
    }

}

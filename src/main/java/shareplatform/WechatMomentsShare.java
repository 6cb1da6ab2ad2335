package shareplatform;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.solvaro.zhangerbao.share.ShareCallback;

/**
 * Shares to WeChat Moments; the same content mapping as WechatShare.
 */
public class WechatMomentsShare extends WechatShare {

    public WechatMomentsShare(ShareCallback shareCallback) {
        super(shareCallback);
    }

    @Override
    protected String getPlatformName() {
        return WechatMoments.NAME;
    }
}

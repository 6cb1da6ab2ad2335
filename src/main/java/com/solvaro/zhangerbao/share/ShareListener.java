/*
 * Abstract base that keeps a ShareCallback and an SDK PlatformActionListener, which turns each
 * platform outcome into the matching callback method. The callback may be null: the listener
 * checks it before each call, then shows a toast whatever the outcome.
 */
package com.solvaro.zhangerbao.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import app.toast.ToastUtils2;

public abstract class ShareListener {
    public ShareCallback callback;
    /**
     * Created with the instance and reads the callback field on each event, so a callback replaced
     * later still receives the results.
     */
    public PlatformActionListener platformListener = new PlatformActionListener() {
        @Override // cn.sharesdk.framework.PlatformActionListener
        public void onCancel(Platform platform, int action) {
            if (ShareListener.this.callback != null) {
                ShareListener.this.callback.onCancel();
            }
            ToastUtils2.show("分享取消");
        }

        @Override // cn.sharesdk.framework.PlatformActionListener
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            if (ShareListener.this.callback != null) {
                ShareListener.this.callback.onSuccess();
            }
            ToastUtils2.show("分享成功");
        }

        @Override // cn.sharesdk.framework.PlatformActionListener
        public void onError(Platform platform, int action, Throwable throwable) {
            if (ShareListener.this.callback != null) {
                // The platform action is appended to the text, e.g. action 5 gives "分享失败5".
                ShareListener.this.callback.onError("分享失败" + action);
            }
            ToastUtils2.show("分享失败" + action);
        }
    };

    public ShareListener(ShareCallback shareCallback) {
        this.callback = shareCallback;
    }
}

// Stand-in for ShareSDK's Platform: shares to the named platform's app and reports, on the main
// thread, onError when that app is not installed (see ShareSDK.setClientPresent), onCancel when the
// share carries nothing its type can send, onComplete with the shared fields otherwise.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    /** The action code reported for a share. */
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private final boolean mClientPresent;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener mListener;

    Platform(String name, boolean clientPresent) {
        this.mName = name;
        this.mClientPresent = clientPresent;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        if (!mClientPresent) {
            Throwable error = new IllegalStateException(mName + " client is not installed");
            mHandler.post(() -> listener.onError(this, ACTION_SHARE, error));
        } else if (!params.hasContent()) {
            mHandler.post(() -> listener.onCancel(this, ACTION_SHARE));
        } else {
            HashMap<String, Object> result = params.toMap();
            mHandler.post(() -> listener.onComplete(this, ACTION_SHARE, result));
        }
    }

    /** What to share: a type (SHARE_TEXT, SHARE_IMAGE, SHARE_WEBPAGE) and its fields. */
    public static class ShareParams {
        private int mShareType;
        private String mTitle;
        private String mText;
        private String mImageUrl;
        private String mUrl;

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setText(String text) {
            mText = text;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        /** Text needs a text, an image its image, a web page its url. */
        boolean hasContent() {
            switch (mShareType) {
                case SHARE_TEXT:
                    return !TextUtils.isEmpty(mText);
                case SHARE_IMAGE:
                    return !TextUtils.isEmpty(mImageUrl);
                case SHARE_WEBPAGE:
                    return !TextUtils.isEmpty(mUrl);
                default:
                    return false;
            }
        }

        HashMap<String, Object> toMap() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("shareType", mShareType);
            map.put("title", mTitle);
            map.put("text", mText);
            map.put("imageUrl", mImageUrl);
            map.put("url", mUrl);
            return map;
        }
    }
}

package com.solvaro.zhangerbao.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvaro.zhangerbao.view.LollipopFixedWebView;

import app.web.WebViewCallback;

/**
 * Frame around one WebView that shows the app's H5 pages. loadPage and addJsInterface return this
 * view, so a screen can chain the page, its JS bridge and its callback.
 */
public class CommonWebView extends FrameLayout {

    private LollipopFixedWebView mWebView;
    /**
     * Null until a screen sets one; the page events are then dropped.
     */
    private WebViewCallback mWebCallback;

    public CommonWebView(@NonNull Context context) {
        super(context);
        init();
    }

    public CommonWebView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonWebView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mWebView = new LollipopFixedWebView(getContext());
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The pages run script and call the bridge, and keep their state in local storage.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // With a client set, links open inside this view, so goBack steps through them.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mWebCallback != null) {
                    mWebCallback.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mWebCallback != null) {
                    mWebCallback.onPageFinished(url);
                }
            }

            /**
             * On API 23 and up the WebResourceError form lands here for main-frame errors only.
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (mWebCallback != null) {
                    mWebCallback.onReceivedError(errorCode, description, failingUrl);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mWebCallback != null) {
                    mWebCallback.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebCallback != null) {
                    mWebCallback.onReceivedTitle(title);
                }
            }
        });
    }

    /**
     * Ties the WebView to the screen's lifecycle: paused and resumed with it, destroyed with it.
     */
    public void attachActivity(ComponentActivity activity) {
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    mWebView.onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    mWebView.onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    removeView(mWebView);
                    mWebView.destroy();
                }
            }
        });
    }

    public CommonWebView loadPage(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /**
     * Exposes the object's @JavascriptInterface methods to the page's script as window.name.
     */
    public CommonWebView addJsInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    public void setWebCallback(WebViewCallback callback) {
        mWebCallback = callback;
    }

    /**
     * The title of the current page, or null before one has loaded.
     */
    public String getWebTitle() {
        return mWebView.getTitle();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }
}

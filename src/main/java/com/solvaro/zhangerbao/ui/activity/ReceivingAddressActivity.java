/*
 * Hosts the delivery-address management web page in an embedded web view. Loading waits for
 * AppHelper.syncServerTime. Its callback fills H5Urls.addressListUrl with the session token and a
 * timestamp, then attaches the JavaScript bridge and the page callback. A progress dialog appears
 * when a page starts and goes away once progress passes 80. The back key steps back through the
 * web history before it closes the activity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityReceivingAddressBinding;

import app.web.WebViewCallback;
import app.core.AppHelper;
import app.prefs.UserSession;
import app.payment.H5Urls;

/**
 * 收货地址管理(h5)
 */
public class ReceivingAddressActivity extends AppActivity {
    private ActivityReceivingAddressBinding mBinding;

    private void initWebView() {
        mBinding.webview.attachActivity(this);
        WebViewCallback webViewCallback = new WebViewCallback() {

            @Override
            public void onReceivedError(int errorCode, String errorDes, String failingUrl) {
                super.onReceivedError(errorCode, errorDes, failingUrl);
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                super.onProgressChanged(newProgress);
                // The dialog hides on progress above 80 rather than in onPageFinished, which
                // leaves it untouched.
                if (newProgress > 80) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onPageStarted() {
                super.onPageStarted();
                showProgressDialog();
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
            }
        };

        AppHelper.syncServerTime(false, (success, serverTime) -> {
            // The timestamp comes from the synced server time and fills the URL's second slot,
            // after the token.
            long timestamp = AppHelper.elapsedSecondsSince(serverTime);
            // The bridge is exposed to page scripts under the name "android".
            mBinding.webview.loadPage(String.format(H5Urls.addressListUrl, UserSession.getInstance().getToken(), timestamp)).addJsInterface(new AddressWebBridge(), "android").setWebCallback(webViewCallback);
        });
    }

    public static void start(Context context) {
        // The screen opens only when AppHelper.checkLoggedIn passes; otherwise nothing is started
        // here.
        if (AppHelper.checkLoggedIn(context)) {
            context.startActivity(new Intent(context, ReceivingAddressActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReceivingAddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.viewStatusbarFill);
        initWebView();
    }

    /**
     * 收货地址页交互Bridge
     */
    public class AddressWebBridge {

        /**
         * Lets the page close this native screen.
         */
        @JavascriptInterface
        public void goBackNative() {
            finish();
        }
    }
}

/*
 * Shows a ware's detail and purchase H5 page in the activity's web view and passes page actions
 * back to native screens. start opens this screen only when AppHelper.checkLoggedIn passes. init
 * first syncs server time, then loads H5Urls.storeGoodsDetailUrl filled with the ware id, the
 * session token and the elapsed seconds, and registers JsBridge under the name "android". Through
 * the bridge the page can close the screen, open RetailWaresPayActivity for an order, or dial a
 * phone number.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityWaresDescRetailBinding;

import app.core.AppHelper;

import app.payment.H5Urls;

import app.prefs.UserSession;

import app.util.CallUtil;
import app.util.ClickUtils;
import app.util.MapUtils;

import app.web.WebViewCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品购买url h5网页活动界面
 */
public class RetailWaresDescActivity extends AppActivity {

    private static final String ARG_PAGE_URL = "page_url";
    private static final String ARG_WARES_ID = "wares_id";

    private String mStrPageUrl;
    private String mStrWaresId;

    private ActivityWaresDescRetailBinding mBinding;

    private void init() {
        mBinding.webview.attachActivity(this);
        // The page loads inside the sync callback, so nothing loads until the callback runs; the
        // URL is built whether success is true or not.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            long elapsedSeconds = AppHelper.elapsedSecondsSince(serverTime);
            mBinding.webview.loadPage(String.format(H5Urls.storeGoodsDetailUrl, mStrWaresId,
                    UserSession.getInstance().getToken(), elapsedSeconds))
                    .addJsInterface(new JsBridge(), "android")
                    .setWebCallback(new WebViewCallback() {
                        @Override
                        public void onReceivedError(int errorCode, String description, String failingUrl) {
                            super.onReceivedError(errorCode, description, failingUrl);
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            // The dialog shown in onPageStarted is dismissed once progress passes
                            // 80, not in onPageFinished.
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
                    });
        });
    }

    public static void start(Context context, String pageUrl, String waresId) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, RetailWaresDescActivity.class);
            intent.putExtra(ARG_PAGE_URL, pageUrl);
            intent.putExtra(ARG_WARES_ID, waresId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks through the web view's history and leaves the activity only when there
        // is no earlier page.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWaresDescRetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this, mBinding.viewStatusbar);

        if (getIntent() != null) {
            mStrPageUrl = getIntent().getStringExtra(ARG_PAGE_URL);
            mStrWaresId = getIntent().getStringExtra(ARG_WARES_ID);
        }

        init();
    }

    /**
     * Page JavaScript calls these methods as android.<method>; only methods annotated with
     * JavascriptInterface are reachable from the page.
     */
    public class JsBridge {

        @JavascriptInterface
        public void evokeAddress(String strAddress) {
            Map<String, String> mapParams = getGson().fromJson(strAddress, HashMap.class);
            MapUtils.normalizeEntry(mapParams, "longitude");
            MapUtils.normalizeEntry(mapParams, "latitude");
        }

        @JavascriptInterface
        public void goBackNative() {
            finish();
        }

        @JavascriptInterface
        public void openPayment(String strParams) {
            // The page sends a JSON object; order_id, total_money and orderSN are read from it and
            // passed to the pay screen.
            Map<String, String> mapParams = getGson().fromJson(strParams, HashMap.class);
            //订单id
            String order_id = mapParams.get("order_id");
            //总金额
            String total_money = mapParams.get("total_money");
            //订单号
            String orderSN = mapParams.get("orderSN");
            //打开支付
            RetailWaresPayActivity.start(RetailWaresDescActivity.this, orderSN, order_id, total_money);
            // This screen closes right after the pay screen is asked to start, including when
            // RetailWaresPayActivity.start refuses the values with a toast.
            finish();
        }

        @JavascriptInterface
        public void openService() {
            // A tap that ClickUtils.isFastClick reports as fast is ignored, so quick repeated taps
            // do not start several calls.
            if (ClickUtils.isFastClick()) {
                return;
            }
            CallUtil.callPhone(RetailWaresDescActivity.this, "4000000000");
        }

    }
}

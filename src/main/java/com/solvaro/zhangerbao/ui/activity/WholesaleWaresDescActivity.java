/*
 * Shows a wholesale product's detail page in a web view and handles the page's calls for payment,
 * going back, calling service and showing a location. init reads the intent extras and, after a
 * server-time sync, loads the page URL built from the ware id, session token and elapsed seconds,
 * registering the bridge as "android". openPayment decides by a status field: "300" asks for
 * real-person verification before payment, "900" hands off to AppHelper.startLoginOrHome, and any
 * other or empty status opens the pay screen and closes this page. Location requests open a map
 * only when both coordinates are present.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityWaresDescWholescaleBinding;

import java.util.HashMap;
import java.util.Map;

import app.payment.H5Urls;
import app.core.AppHelper;
import app.core.VerifyManager;
import app.prefs.UserSession;
import app.util.CallUtil;
import app.util.MapUtils;
import app.util.StringUtils;
import app.web.WebViewCallback;

public class WholesaleWaresDescActivity extends AppActivity {

    private static final String ARG_PAGE_URL = "page_url";
    private static final String ARG_WARES_ID = "wares_id";

    private ActivityWaresDescWholescaleBinding mBinding;

    private String mStrPageUrl;
    /**
     * Ware id from the intent; it is the first value formatted into the page URL.
     */
    private String mStrWaresId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWaresDescWholescaleBinding.inflate(getLayoutInflater());
        ImmersionBar.setTitleBar(this, mBinding.viewStatusbar);
        setContentView(mBinding.getRoot());
        init();
    }

    private void init() {
        // Guards the extra reads; without an intent, both fields stay null.
        if (getIntent() != null) {
            mStrPageUrl = getIntent().getStringExtra(ARG_PAGE_URL);
            mStrWaresId = getIntent().getStringExtra(ARG_WARES_ID);
        }

        mBinding.webview.attachActivity(this);
        // The page is loaded inside the sync callback; isSuccess is ignored, so loading goes ahead
        // either way.
        AppHelper.syncServerTime(false, new AppHelper.ServerTimeCallback() {
            @Override
            public void onResult(boolean isSuccess, long serverTime) {
                long elapsedSeconds = AppHelper.elapsedSecondsSince(serverTime);
                mBinding.webview
                        .loadPage(String.format(H5Urls.indexGoodsDetailUrl,
                                mStrWaresId,
                                UserSession.getInstance().getToken(),
                                elapsedSeconds))
                        .addJsInterface(new WaresDescJsInterface(), "android")
                        .setWebCallback(new WebViewCallback() {
                            @Override
                            public void onReceivedError(int errorCode, String description, String failingUrl) {
                                super.onReceivedError(errorCode, description, failingUrl);
                            }

                            @Override
                            public void onPageFinished(String url) {
                                super.onPageFinished(url);
                                // Hides the dialog at page finish as well as past 80 percent
                                // progress, so it does not stay up if progress never passes 80.
                                hideProgressDialog();
                            }

                            @Override
                            public void onProgressChanged(int newProgress) {
                                super.onProgressChanged(newProgress);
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
                            public void onReceivedTitle(String title) {
                                super.onReceivedTitle(title);
                            }
                        });
            }
        });

    }

    public static void start(Context context, String strUrl, String wares_id) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, WholesaleWaresDescActivity.class);
            intent.putExtra(ARG_PAGE_URL, strUrl);
            intent.putExtra(ARG_WARES_ID, wares_id);
            context.startActivity(intent);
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

    /**
     * Methods marked JavascriptInterface are called by page script on a WebView background thread.
     */
    public class WaresDescJsInterface {
        @JavascriptInterface
        public void openPayment(String json) {
            // Gson stores JSON numbers in a raw map as Double, so status goes through
            // StringUtils.getBeforeDot before being compared with the plain codes.
            Map map = getGson().fromJson(json, HashMap.class);
            String orderId = (String) map.get("order_id");
            String totalMoney = (String) map.get("total_money");
            String orderSN = (String) map.get("orderSN");
            String status = MapUtils.getString(map, "status");
            String resultStatus =StringUtils.getBeforeDot(status);
            // An empty status skips the code checks and opens payment directly, the same as an
            // unrecognised code.
            if (!TextUtils.isEmpty(resultStatus)) {
                // 300：需要实人认证
                if ("300".equals(resultStatus)) {
                    // The bridge calls in on its own thread; the dialog is shown on the UI thread.
                    runOnUiThread(() -> new AlertDialog.Builder(WholesaleWaresDescActivity.this)
                            .setTitle("实人认证")
                            .setMessage("未实人认证，是否去实人认证！")
                            .setPositiveButton("确认", (dialog, which) -> {
                                dialog.dismiss();
                                realNamePositiveButtonClick(orderSN, orderId, totalMoney, dialog, which);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dismissDialog(dialog, which);
                            })
                            .show());
                }else if ("900".equals(resultStatus)) {
                    // Hands off to AppHelper.startLoginOrHome with a null argument; unlike the
                    // payment branches, this page is not finished.
                    AppHelper.startLoginOrHome(null);
                }else {
                    // Any status other than "300" or "900" opens payment with the page's order
                    // values and closes this page.
                    WholesaleWaresPayActivity.start(WholesaleWaresDescActivity.this,
                            orderSN,
                            orderId,
                            totalMoney);
                    finish();
                }
            } else {
                WholesaleWaresPayActivity.start(WholesaleWaresDescActivity.this,
                        orderSN,
                        orderId,
                        totalMoney);
                finish();
            }
        }

        /**
         * dialog and which are not read here; verification starts with a listener that holds this
         * bridge and the three order values.
         */
        private void realNamePositiveButtonClick(String orderSN, String orderId, String totalMoney, DialogInterface dialog, int which) {
            // 认证后进入支付页面
            VerifyManager.startVerify(WholesaleWaresDescActivity.this,
                    new WholesaleWaresDescListener(this, orderSN, orderId, totalMoney));

        }

        /**
         * Opens the pay screen with the same three values and closes this page; result is not
         * used.
         */
        void startPayment(String orderSN, String orderId, String totalMoney, String result) {
            WholesaleWaresPayActivity.start(WholesaleWaresDescActivity.this,
                    orderSN,
                    orderId,
                    totalMoney);
            finish();
        }

        private void dismissDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        @JavascriptInterface
        public void goBackNative() {
            finish();
        }

        @JavascriptInterface
        public void openService() {
            // Dials the fixed service number through CallUtil.
            CallUtil.callPhone(WholesaleWaresDescActivity.this, "4000000000");
        }

        @JavascriptInterface
        public void evokeAddress(String json) {
            Map map = getGson().fromJson(json, HashMap.class);
            String longitude = MapUtils.getString(map, "longitude");
            String latitude = MapUtils.getString(map, "latitude");
            // Both coordinates must be non-empty before parsing; otherwise a "cannot get location"
            // toast is shown.
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                // Longitude is passed before latitude, each parsed from its string with
                // Double.parseDouble.
                WaresLocationShowMapActivity.start(WholesaleWaresDescActivity.this,
                        Double.parseDouble(longitude),
                        Double.parseDouble(latitude));
            } else {
                showToast("无法获取位置");
            }
        }
    }

}

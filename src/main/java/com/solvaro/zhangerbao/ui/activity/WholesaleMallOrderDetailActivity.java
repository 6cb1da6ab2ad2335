/*
 * Shows one wholesale-mall order as a web page and lets the page's script trigger native actions.
 * onCreate reads the order number and delivery status from the launching intent. initWebView then
 * waits for a server-time sync before loading the page URL. The page calls back through the bridge
 * registered as "android". Payment opens the pay screen directly, while cancel and confirm-receipt
 * go through the view model. subscribeToModel turns each result into a toast, hides the progress
 * dialog the bridge showed, and closes the screen on code 200.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityOrderDetailWholesaleMallBinding;
import com.solvaro.zhangerbao.viewmodel.OrdersWholesaleMallViewModel;

import java.util.HashMap;
import java.util.Map;

import app.payment.H5Urls;
import app.core.AppHelper;
import app.prefs.UserSession;
import app.toast.ToastUtils2;
import app.web.WebViewCallback;

public class WholesaleMallOrderDetailActivity extends AppActivity {

    private static final String ARG_ORDERSN = "ORDERSN";
    private static final String ARG_DELIVERY_STATUS = "delivery_status";

    private ActivityOrderDetailWholesaleMallBinding mBinding;

    private OrdersWholesaleMallViewModel mViewModelOrder;

    /**
     * Order number from the intent; it is used both in the page URL and as the key of the cancel
     * request.
     */
    private String mStrOrderSn;
    /**
     * Only the value "0" is checked, in confirmReceipt, where it blocks confirming an order the
     * seller has not shipped.
     */
    private String mDeliveryStatus;   // 商家发货状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderDetailWholesaleMallBinding.inflate(getLayoutInflater());
        // Created before subscribeToModel runs, because that method reads this model's LiveData.
        mViewModelOrder = new ViewModelProvider(this).get(OrdersWholesaleMallViewModel.class);
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this, mBinding.viewStatus);

        mStrOrderSn = getIntent().getStringExtra(ARG_ORDERSN);
        mDeliveryStatus = getIntent().getStringExtra(ARG_DELIVERY_STATUS);

        // Must come after the extras are read, since the page URL embeds mStrOrderSn.
        initWebView();

        subscribeToModel();
    }

    private void initWebView() {
        mBinding.webview.attachActivity(this);
        // The page is loaded inside the sync callback so that the URL can carry seconds elapsed
        // since server time; isSuccess is not checked, so the page loads whether or not the sync
        // worked.
        AppHelper.syncServerTime(false, (boolean isSuccess, long serverTime) -> {
            final long elapsedSeconds = AppHelper.elapsedSecondsSince(serverTime);
            // Format arguments are passed in this order: order number, session token, elapsed
            // seconds.
            mBinding.webview.loadPage(String.format(H5Urls.indexOrderDetailUrl,
                            mStrOrderSn, UserSession.getInstance().getToken(), elapsedSeconds))
                    .addJsInterface(new OrderDetailJsInterface(), "android")
                    .setWebCallback(new WebViewCallback() {
                        @Override
                        public void onReceivedError(int errorCode, String description, String failingUrl) {
                            super.onReceivedError(errorCode, description, failingUrl);
                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            // Hides the dialog once loading passes 80 percent; for example, 81
                            // hides it and 80 keeps it. This may fire several times for one load.
                            if (newProgress > 80) {
                                hideProgressDialog();
                            }
                        }

                        @Override
                        public void onPageStarted() {
                            super.onPageStarted();
                            // Fires at every page start, including in-page navigations, and each
                            // one is paired with the hide above.
                            showProgressDialog();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }
                    });
        });

    }

    private void subscribeToModel() {
        // Hides the dialog that cancelOrder showed; any code other than 200 shows the server's
        // message and keeps the screen open.
        mViewModelOrder.getLiveDataCancleOrder().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                ToastUtils2.show(this, "取消成功");
                finish();
            }
        });
        // Same handling for the confirmReceipt request: the server message on failure, or a
        // "received" toast and close on 200.
        mViewModelOrder.getLiveDataConfirmReceive().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                ToastUtils2.show(this, "已收货");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web page's own history first and only leaves the screen when none
        // is left.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the screen only when AppHelper.checkLoggedIn returns true; otherwise nothing is
     * started here.
     */
    public static void start(Context context, String ordersn, String deliveryStatus) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, WholesaleMallOrderDetailActivity.class);
            intent.putExtra(ARG_ORDERSN, ordersn);
            intent.putExtra(ARG_DELIVERY_STATUS, deliveryStatus);
            context.startActivity(intent);
        }
    }

    /**
     * Methods here are called by page script, and WebView runs such calls on its own background
     * thread, not the UI thread.
     */
    public class OrderDetailJsInterface {
        @JavascriptInterface
        public void openPayment(String json) {
            // Gson fills a raw HashMap; the three keys below are read straight from the page's
            // JSON.
            Map<String, String> map = getGson().fromJson(json, HashMap.class);
            String orderId = map.get("order_id");
            String totalMoney = map.get("total_money");
            String orderSN = map.get("order_sn");
            WholesaleWaresPayActivity.start(WholesaleMallOrderDetailActivity.this,
                    orderSN,
                    orderId,
                    totalMoney);
            // Closes the detail page so that back from payment does not return to it.
            finish();
        }

        @JavascriptInterface
        public void cancelOrder(String json) {
            showProgressDialog();
            // The cancel request sends the synced server time as a string, alongside the stored
            // order number and token.
            AppHelper.syncServerTime(false, (boolean isSuccess, long serverTime) -> {
                mViewModelOrder.requestCancleOrder(mStrOrderSn, UserSession.getInstance().getToken(),
                        serverTime + "");
            });
        }

        @JavascriptInterface
        public void goBackNative() {
            finish();
        }

        @JavascriptInterface
        public void confirmReceipt(String json) {
            // Status "0" shows a "shipping in progress" toast and returns without a request or a
            // dialog.
            if (mDeliveryStatus.equals("0")) {
                ToastUtils2.show(WholesaleMallOrderDetailActivity.this, "商家正在发货中...");
                return;
            }
            Map<String, String> map = getGson().fromJson(json, HashMap.class);
            String orderSn = map.get("order_sn");
            showProgressDialog();
            // Uses the order_sn from the page's JSON, not mStrOrderSn; the observer on
            // getLiveDataConfirmReceive handles the result.
            mViewModelOrder.confirmReceive(orderSn);
        }
    }

}

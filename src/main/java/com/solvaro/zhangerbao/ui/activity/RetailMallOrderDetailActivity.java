/*
 * Shows one retail-mall order as a web page and carries out the order actions the page requests
 * through a JavaScript bridge. start passes the order number and delivery status as extras, and
 * onCreate reads them into fields used by the URL, cancel and confirm-receipt paths. Payment and
 * logistics open other screens with values parsed from JSON sent by the page. Cancel and
 * confirm-receipt go through the view model, whose LiveData results are observed here. On success
 * a toast is shown and the screen closes; on failure the server message is shown and the screen
 * stays open.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityOrderDetailRetailMallBinding;
import com.solvaro.zhangerbao.viewmodel.OrdersRetailMallViewModle;

import app.web.WebViewCallback;
import app.core.AppHelper;
import app.prefs.UserSession;
import app.toast.ToastUtils2;
import app.payment.H5Urls;

import java.util.HashMap;
import java.util.Map;

public class RetailMallOrderDetailActivity extends AppActivity {
    private static final String ARG_ORDERSN = "ORDERSN";
    private static final String ARG_DELIVERY_STATUS = "delivery_status";
    private ActivityOrderDetailRetailMallBinding mBinding;
    private OrdersRetailMallViewModle mViewModelOrder;

    /**
     * Order number taken from the launching intent; it is used in the page URL and in the cancel
     * request.
     */
    private String mStrOrderSn;
    /**
     * Delivery status from the intent; the value "0" makes confirmReceipt show a toast instead of
     * calling the server.
     */
    private String mDeliveryStatus;

    private void initWebView() {
        mBinding.webview.attachActivity(this);
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            long timestamp = AppHelper.elapsedSecondsSince(serverTime);
            // The URL format receives the order number, the token and the timestamp, in that
            // order.
            mBinding.webview.loadPage(String.format(H5Urls.storeOrderDetailUrl, mStrOrderSn, UserSession.getInstance().getToken(), timestamp)).addJsInterface(new OrderDetailWebBridge(), "android").setWebCallback(new WebViewCallback() {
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

    /**
     * Does nothing unless the user is logged in; both strings travel as extras and are read back
     * in onCreate.
     */
    public static void start(Context context, String ordersn, String deliveryStatus) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, RetailMallOrderDetailActivity.class);
            intent.putExtra(ARG_ORDERSN, ordersn);
            intent.putExtra(ARG_DELIVERY_STATUS, deliveryStatus);
            context.startActivity(intent);
        }
    }

    private void subscribeToModel() {
        // Both observers hide the dialog that cancelOrder or confirmReceipt showed; only code 200
        // counts as success, and after it the screen closes.
        mViewModelOrder.getLiveDataCancleOrder().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                ToastUtils2.show(this, "取消成功");
                finish();
            }
        });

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
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderDetailRetailMallBinding.inflate(getLayoutInflater());
        mViewModelOrder = new ViewModelProvider(this).get(OrdersRetailMallViewModle.class);
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.viewStatus);
        // Read before initWebView, since the URL format needs the order number.
        mStrOrderSn = getIntent().getStringExtra(ARG_ORDERSN);
        mDeliveryStatus = getIntent().getStringExtra(ARG_DELIVERY_STATUS);
        initWebView();
        subscribeToModel();
    }

    /**
     * 商城订单详情页交互Bridge
     */
    public class OrderDetailWebBridge {

        @JavascriptInterface
        public void goBackNative() {
            finish();
        }

        /**
         * 跳转收银台支付订单
         */
        @JavascriptInterface
        public void openPayment(String data) {
            // Parses the page's JSON object into a map and reads the three fields by key; a key
            // the page leaves out gives null.
            Map<String, String> map = getGson().fromJson(data, HashMap.class);
            String orderId = map.get("order_id");//订单id
            String totalMoney = map.get("total_money");//金额
            String orderSn = map.get("order_sn");//订单号
            RetailWaresPayActivity.start(RetailMallOrderDetailActivity.this, orderSn, orderId, totalMoney);
            // Closes this screen after starting payment, so backing out of payment does not return
            // here.
            RetailMallOrderDetailActivity.this.finish();
        }

        /**
         * 取消订单
         */
        private void cancelOrderAfterAuth(boolean success, long serverTime) {
            // The server time is sent as its decimal string, for example 12345 becomes "12345".
            mViewModelOrder.requestCancleOrder(mStrOrderSn, UserSession.getInstance().getToken(), serverTime + "");
        }

        /**
         * 取消订单
         */
        @JavascriptInterface
        public void cancelOrder() {
            // Shown before the time sync starts; the cancel observer hides it when the result
            // arrives.
            showProgressDialog();
            AppHelper.syncServerTime(false, (success, serverTime) -> cancelOrderAfterAuth(success, serverTime));
        }

        /**
         * 确认收货
         */
        @JavascriptInterface
        public void confirmReceipt(String data) {
            // Any status other than "0" goes ahead, using the order_sn sent by the page rather
            // than the one from the intent.
            if (mDeliveryStatus.equals("0")) {
                ToastUtils2.show(RetailMallOrderDetailActivity.this, "商家正在发货中...");
            } else {
                Map<String, String> map = getGson().fromJson(data, HashMap.class);
                String orderSn = map.get("order_sn");//订单号
                showProgressDialog();
                mViewModelOrder.confirmReceive(orderSn);
            }
        }

        /**
         * 查看物流
         */
        @JavascriptInterface
        public void checkLogistics(String data) {
            Map<String, String> map = getGson().fromJson(data, HashMap.class);
            String orderSn = map.get("order_sn");//订单号
            // Opens the transport screen in RETAIL mode for the order number sent by the page.
            TransportInfoActivity.start(RetailMallOrderDetailActivity.this, TransportInfoActivity.PageType.RETAIL, orderSn);
        }

    }
}

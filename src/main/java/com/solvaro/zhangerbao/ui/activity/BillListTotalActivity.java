/*
 * Shows the bill details as a web page inside an in-app WebView, with the tab chosen by the
 * caller. start checks the login, puts the BillTab in the Intent and opens the page; onCreate
 * reads the tab back and calls initView. initView first asks AppHelper for the server time, and
 * only in that callback builds the page URL from the session token, a seconds value and the tab
 * code. It then loads the page with a callback that shows and hides the progress dialog.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBillListTotalBinding;

import app.core.AppHelper;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.web.WebViewCallback;

/**
 * 账单明细
 */
public class BillListTotalActivity extends AppActivity {
    public static final String ARG_TAB_TYPE = "tab_type";
    private ActivityBillListTotalBinding mBinding;
    /**
     * The ALL default is replaced in onCreate by the Intent extra, so the page must be opened
     * through start; a missing extra leaves null here and the URL build then fails.
     */
    private BillTab mTabType = BillTab.ALL;

    private void initView() {
        mBinding.titlebar.setTitle("账单明细");
        mBinding.titlebar.setBackOnClickListener(v -> finish());
        mBinding.webview.attachActivity(this);
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            // The seconds value comes from AppHelper.elapsedSecondsSince on the returned server
            // time; the success flag is not read, so the page is loaded either way.
            long timeStamp = AppHelper.elapsedSecondsSince(serverTime);
            mBinding.webview.loadPage(String.format(H5Urls.billListUrl,
                    UserSession.getInstance().getToken(),
                    timeStamp, mTabType.getType()))
                    .addJsInterface(null, "")
                    .setWebCallback(new WebViewCallback() {
                        @Override
                        public void onReceivedError(int errorCode, String description, String failingUrl) {
                            super.onReceivedError(errorCode, description, failingUrl);
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            // The dialog shown in onPageStarted is hidden once progress passes 80,
                            // for example at 81, without waiting for 100 or onPageFinished.
                            if (newProgress > 80) {
                                BillListTotalActivity.this.hideProgressDialog();
                            }
                        }

                        @Override
                        public void onPageStarted() {
                            super.onPageStarted();
                            BillListTotalActivity.this.showProgressDialog();
                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                        }
                    });
        });
    }

    public static void start(Context context, BillTab tabtype) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, BillListTotalActivity.class);
            // BillTab is an enum and therefore Serializable, which is how onCreate reads it back
            // with getSerializableExtra.
            intent.putExtra(ARG_TAB_TYPE, tabtype);
            // NEW_TASK lets the push receiver's context open it too.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = ActivityBillListTotalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        this.mTabType = (BillTab) getIntent().getSerializableExtra(ARG_TAB_TYPE);
        initView();
    }

    public enum BillTab {
        /**
         * Each tab carries the string code placed into the URL's tab slot: ALL "0", TRADE "1",
         * WITHDRAW "2", INTEGRAL "3".
         */
        ALL("0"), TRADE("1"), WITHDRAW("2"), INTEGRAL("3");

        private String type;

        BillTab(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}

/*
 * Shows a web page for editing a receiving address, prefilled from the StartParams given at
 * launch. onCreate reads the parcelable params from the intent and then calls initWebView. That
 * method fetches the server time and fills H5Urls.manageAddressUrl with the session token, the
 * URL-encoded address fields, the default flag and the seconds elapsed since that time. It loads
 * the page with a JavaScript bridge named "android" and a callback that shows and hides the
 * progress dialog. The page can close the screen through the bridge, and the back key steps back
 * through the page history first. StartParams carries the address fields through the intent,
 * written and read in one fixed order.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.JavascriptInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityModifyReceivingAddressBinding;

import app.core.AppHelper;
import app.payment.H5Urls;
import app.prefs.UserSession;
import app.web.WebViewCallback;

/**
 *
 * 描述： 客户端 -> 修改收货地址
 */
public class ModifyReceivingAddressActivity extends AppActivity {

    private ActivityModifyReceivingAddressBinding mBinding;
    /**
     * Prefill values read from the launching intent; start must be given non-null params, because
     * the static getters used to build the URL dereference this object directly.
     */
    private StartParams mParamsStart;

    private static final String ARG_START_PARAMS = "start_params";

    public static void start(Context context, StartParams params) {
        Intent intent = new Intent(context, ModifyReceivingAddressActivity.class);
        intent.putExtra(ARG_START_PARAMS, params);
        context.startActivity(intent);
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
        mBinding=ActivityModifyReceivingAddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this,mBinding.viewStatus);

        // Read before initWebView, because the page address is built from these fields.
        mParamsStart = getIntent().getParcelableExtra(ARG_START_PARAMS);

        initWebView();
    }

    private void initWebView() {
        mBinding.webview.attachActivity(this);

        // Only the progress and page-start overrides add behaviour; the others just delegate to
        // the base callback.
        WebViewCallback callback = new WebViewCallback() {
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
                // The dialog is hidden once progress passes 80 rather than at 100: a report of 81
                // hides it, a report of 80 does not. onPageStarted shows it again for each new
                // page.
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
        };
        // The page is built and loaded inside the server-time callback, because the URL needs the
        // seconds elapsed since the returned server time.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
                long elapsedSeconds = AppHelper.elapsedSecondsSince(serverTime);
                // The arguments fill the template by position: token, id, name, phone, province,
                // city, district, default flag, detail address, elapsed seconds. Reordering them
                // moves values into the wrong query fields. Text fields go through Uri.encode, so
                // a space becomes %20, while the token and the boolean are inserted unencoded.
                String url = String.format(
                        H5Urls.manageAddressUrl,
                        UserSession.getInstance().getToken(),
                        Uri.encode(StartParams.getId(mParamsStart)),
                        Uri.encode(StartParams.getName(mParamsStart)),
                        Uri.encode(StartParams.getPhone(mParamsStart)),
                        Uri.encode(StartParams.getProvince(mParamsStart)),
                        Uri.encode(StartParams.getCity(mParamsStart)),
                        Uri.encode(StartParams.getDistrict(mParamsStart)),
                        StartParams.isDefault(mParamsStart),
                        Uri.encode(StartParams.getDetailAddress(mParamsStart)),
                        elapsedSeconds
                );
                // The bridge is registered under the name "android", so page script calls
                // android.goBackNative() to close this screen.
                mBinding.webview.loadPage(url)
                        .addJsInterface(new WebJsBridge(),"android")
                        .setWebCallback(callback);
        });
    }

    /**
     * A non-static inner class, so that its method can call the enclosing activity's finish.
     */
    public class WebJsBridge {

        public WebJsBridge() {
        }

        /**
         * Invoked from page script; the WebView runs such calls on its JavaScript thread, not on
         * the main thread.
         */
        @JavascriptInterface
        public void goBackNative() {
            finish();
        }
    }

    /**
     * Address fields carried from the caller. Besides the public fields and the instance getters
     * and setters, it has static getters that take the object as an argument, and initWebView uses
     * those.
     */
    public static class StartParams implements Parcelable {

        public String id;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String district;
        public boolean isDefault;
        public String detailAddress;

        /**
         * Reads the field straight from the argument, so a null argument throws
         * NullPointerException.
         */
        public static String getId(StartParams params) {
            return params.id;
        }

        public static String getName(StartParams params) {
            return params.name;
        }

        public static String getPhone(StartParams params) {
            return params.phone;
        }

        public static String getProvince(StartParams params) {
            return params.province;
        }

        public static String getCity(StartParams params) {
            return params.city;
        }

        public static String getDistrict(StartParams params) {
            return params.district;
        }

        public static boolean isDefault(StartParams params) {
            return params.isDefault;
        }

        public static String getDetailAddress(StartParams params) {
            return params.detailAddress;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDistrict() {
            return district;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }



        public StartParams() {
        }

        @Override
        public int describeContents() {
            // No file descriptors are held in the contents, so no flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.district);
            // The boolean is stored as one byte: 1 for true, 0 for false.
            dest.writeByte(this.isDefault ? (byte) 0x01 : (byte) 0x00);
            dest.writeString(this.detailAddress);
        }


        public StartParams(Parcel in) {
            // Reads the fields in the same order that writeToParcel wrote them.
            this.id = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            // Any nonzero byte reads back as true.
            this.isDefault = in.readByte() != 0x00;
            this.detailAddress = in.readString();
        }

        /**
         * Factory Android uses to rebuild StartParams from the intent extra in onCreate.
         */
        public static final Parcelable.Creator<StartParams> CREATOR = new Parcelable.Creator<StartParams>() {
            @Override
            public StartParams createFromParcel(Parcel source) {
                return new StartParams(source);
            }

            @Override
            public StartParams[] newArray(int size) {
                return new StartParams[size];
            }
        };
    }
}

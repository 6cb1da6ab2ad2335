/*
 * Collects what a utility bill query needs (bill type, city, paying organization and account
 * number) and then opens the detail screen with them. Values can arrive prefilled from intent
 * extras. The city can come from the city picker or from a Baidu location fix, and the
 * organization comes back from the organization screen as an activity result. The location client
 * is started in onCreate and stopped in onDestroy, and its last city name is kept in
 * mLocationCityName so the picker can reuse it. The query button checks the organization, the
 * account length and the agreement box before leaving the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityLivePayAccountInputBinding;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import app.util.ClickUtils;
import app.payment.H5Urls;
import app.payment.UtilityBillType;

import java.util.List;

import permission.PermissionCallback;

/**
 * 生活缴费 输入帐号
 */
public class LivePayAccountInputActivity extends AppActivity {
    /**
     * These extra keys are public so callers and the prefilled start overload share them; the bill
     * type key stays private because only the start methods set it.
     */
    public static final String ARG_CITY = "city";
    public static final String ARG_ORGANIZATION_ID = "organization_id";
    public static final String ARG_ORGANIZATION_NAME = "organization_name";
    public static final String ARG_PAY_ACCOUNT = "pay_account";
    private static final String ARG_LIVE_PAY_TYPE = "live_pay_type";
    /**
     * mCityName holds the city used for the query. It is set from the extra, from a picker choice,
     * or from the first location fix when it is still empty.
     */
    private String mCityName;
    private String mOrganizationId;
    private String mOrganizationName;
    private String mPayAccount;
    private ActivityLivePayAccountInputBinding mBinding;
    private UtilityBillType mLivePayType;

    //定位
    private LocationClient mLocationClient;
    /**
     * Raw city name from the last location fix, suffix included, reused when the picker's locate
     * button is pressed.
     */
    private String mLocationCityName;
    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Only RESULT_OK updates the organization; a
     * back press on the organization screen leaves the previous id and name in place.
     */
    private ActivityResultLauncher<Intent> launcherOrganization = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    mOrganizationId = data.getStringExtra(LivePayOrganizationActivity.RESULT_ORGANIZATION_ID);
                    mOrganizationName = data.getStringExtra(LivePayOrganizationActivity.RESULT_ORGANIZATION_NAME);
                    mBinding.tvOrganizationName.setText(mOrganizationName);
                }
            });

    private void initEvent() {
        mBinding.titlebar.setBackOnClickListener(v -> finish());
        mBinding.llSelectCity.setOnClickListener(v -> {
            selectCity();
        });
        mBinding.llSelectOrganization.setOnClickListener(v -> {
            String cityName = mBinding.tvCityName.getText().toString();
            // When no city is set the text view shows the placeholder "选择城市", so that value counts
            // as empty just like a blank string.
            if (TextUtils.isEmpty(cityName) || "选择城市".equals(cityName)) {
                showToast("请选择一个城市");
                return;
            }
            LivePayOrganizationActivity.start(launcherOrganization, this, mLivePayType, cityName);
        });
        mBinding.btnQuery.setOnClickListener(v -> {
            String accountNumber = mBinding.etAccountNumber.getText().toString();
            if (TextUtils.isEmpty(mOrganizationName)) {
                showToast("请选择缴费单位");
                return;
            }
            if (TextUtils.isEmpty(accountNumber)) {
                showToast("请输入缴费户号");
                return;
            }
            // Account numbers need at least six characters: "12345" is rejected and "123456"
            // passes.
            if (accountNumber.length() <= 5) {
                showToast("您输入的户号长度不够");
                return;
            }
            if (!mBinding.cbAgreeProtocol.isChecked()) {
                showToast("您未勾选协议");
                return;
            }
            // The account text is read again here; it is the same value checked above, since no
            // step in between changes it.
            LivePayAccountDetailActivity.start(this, mLivePayType, mCityName, mOrganizationId, mOrganizationName, mBinding.etAccountNumber.getText().toString());
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        // The agreement link opens the protocol page; isFastClick drops rapid repeat taps so the
        // page is not opened twice.
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件跳转电子协议
                if (ClickUtils.isFastClick()) return;
                H5OnlyShowActivity.start(LivePayAccountInputActivity.this, H5Urls.lifeProtoUrl, "", false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(0xFF0F3290);
            }
        };
        SpannableStringBuilder spanStr = new SpannableStringBuilder("我已阅读并同意");
        // The prefix is 7 characters and the bracketed title is 10, so the span covers indexes 7
        // to 17 and only the title is clickable.
        int start = spanStr.length();
        spanStr.append("《示例生活缴费协议》");
        int end = spanStr.length();
        spanStr.setSpan(agreementSpan, start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the text does
        // not react. A transparent highlight stops the pressed link from getting a coloured
        // background.
        mBinding.tvArgeeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvArgeeProtocol.setHighlightColor(Color.TRANSPARENT);
        mBinding.tvArgeeProtocol.setText(spanStr);

        // This relies on mLivePayType having been read from the intent before initView runs in
        // onCreate.
        mBinding.ivLivepayIcon.setImageResource(mLivePayType.icon);
        mBinding.tvLivepayName.setText(mLivePayType.name);
        mBinding.tvCityName.setText(mCityName);

        mBinding.tvOrganizationName.setText(mOrganizationName);

        mBinding.etAccountNumber.setText(mPayAccount);
    }

    /**
     * 选择城市
     */
    private void selectCity() {
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(getLocatedCity(mLocationCityName)) //定位城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        mCityName = data.getName();
                        mBinding.tvCityName.setText(mCityName);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        // A known location is reused straight away. Otherwise location permission
                        // is requested and a new fix is started, whose callback reports back
                        // through LocationReceiver.
                        if (!TextUtils.isEmpty(mLocationCityName)) {
                            LocatedCity locatedCity = getLocatedCity(mLocationCityName);
                            if (locatedCity != null)
                                CityPicker.from(LivePayAccountInputActivity.this).locateComplete(locatedCity, 132);
                        } else {
                            requestPermission(LivePayAccountInputActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
                                @Override
                                public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                                    showToast("未申请到定位权限");
                                }

                                @Override
                                public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                                    startLocation();
                                }

                            });
                        }
                    }
                }).show();
    }

    /**
     * Opens an empty form for the given bill type, with city, organization and account unset.
     */
    public static void start(Context context, UtilityBillType livePayType) {
        Intent intent = new Intent(context, LivePayAccountInputActivity.class);
        intent.putExtra(ARG_LIVE_PAY_TYPE, livePayType);
        context.startActivity(intent);
    }

    /**
     * Reopens the form prefilled, for example from a recent payment. Note that the unit name comes
     * before the unit id in the parameter list, while the extras store the id first.
     */
    public static void start(Context context,
                             UtilityBillType livePayType,
                             String cityName,
                             String payUnitName,
                             String payUnitId,
                             String payAccount) {
        Intent intent = new Intent(context, LivePayAccountInputActivity.class);
        intent.putExtra(ARG_LIVE_PAY_TYPE, livePayType);
        intent.putExtra(ARG_CITY, cityName);
        intent.putExtra(ARG_ORGANIZATION_ID, payUnitId);
        intent.putExtra(ARG_ORGANIZATION_NAME, payUnitName);
        intent.putExtra(ARG_PAY_ACCOUNT, payAccount);
        context.startActivity(intent);
    }

    /**
     * Any earlier client is stopped first, so a second call (such as after permission is granted)
     * does not leave two clients delivering fixes.
     */
    private void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        LocationReceiver listener = new LocationReceiver();
        mLocationClient.registerLocationListener(listener);

        // Uses battery-saving mode with GCJ-02 coordinates. Address information must be requested,
        // or BDLocation.getCity returns no city name.
        LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Battery_Saving;
        option.setLocationMode(tempMode);
        option.setCoorType("gcj02");    //设置返回的定位结果坐标系
        option.setIsNeedAddress(true);  //需要地址信息
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);    //使用gps
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Receives fixes from the client started by startLocation. Each fix updates the shared city
     * name and pushes the matching city into the picker.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mLocationCityName = bdLocation.getCity();
            // A fix only fills the city when none is set yet, so it never overrides an extra or a
            // picked city. Every "市" is removed, so "杭州市" becomes "杭州".
            if (TextUtils.isEmpty(mCityName) && bdLocation.getCity() != null) {
                mCityName = bdLocation.getCity().replace("市", "");

                mBinding.tvCityName.setText(mCityName);
            }
            // getLocatedCity strips the suffix itself, so the raw name can be passed here.
            LocatedCity locatedCity = getLocatedCity(bdLocation.getCity());
            if (locatedCity != null) {
                CityPicker.from(LivePayAccountInputActivity.this).locateComplete(locatedCity, 132);
            }
        }
    }

    /**
     * 获取定位城市信息
     */
    public LocatedCity getLocatedCity(String cityName) {
        // Empty or null names return null without touching the database. The suffix is removed
        // before searching and the first match wins; a search with no result also yields null.
        if (!TextUtils.isEmpty(cityName)) {
            DBManager cityDatabase = new DBManager(this);
            List<City> matchedCities = cityDatabase.searchCity(cityName.replaceAll("市", ""));
            if (matchedCities != null && matchedCities.size() > 0) {
                City info = matchedCities.get(0);
                return new LocatedCity(info.getName(), info.getProvince(), info.getCode());
            }
        }
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        mBinding = ActivityLivePayAccountInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Extras are read before initView because it fills the views from these fields and uses
        // the bill type's icon and name.
        mLivePayType = (UtilityBillType) getIntent().getSerializableExtra(ARG_LIVE_PAY_TYPE);
        mCityName = getIntent().getStringExtra(ARG_CITY);
        mOrganizationId = getIntent().getStringExtra(ARG_ORGANIZATION_ID);
        mOrganizationName = getIntent().getStringExtra(ARG_ORGANIZATION_NAME);
        mPayAccount = getIntent().getStringExtra(ARG_PAY_ACCOUNT);

        initView();
        initEvent();
        // Location starts at once so that an empty city can be filled automatically.
        startLocation();
    }

    @Override
    public void onDestroy() {
        // Stops the client so that no more fixes reach this activity's views after it is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}

/*
 * Shows a utility bill account before payment. start passes the bill type, city, organization id
 * and name, and account number as extras, and onCreate reads them so initView can show them. The
 * pay button opens a ConfirmPayDialog whose listener, LivePayAccountDetailDialogListener, holds
 * this activity. openPayPage then puts the stored values, plus the account name and amount from
 * the views, into a LivePayInfo and opens LivePayPayActivity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityLivePayAccountDetailBinding;
import com.solvaro.zhangerbao.ui.dialog.ConfirmPayDialog;

import app.payment.UtilityBillType;

/**
 * 说明 缴费账单详情页面
 */
public class LivePayAccountDetailActivity extends AppActivity {
    /**
     * These keys are public and name the extras that start writes and onCreate reads back.
     */
    public static final String ARG_ORGANIZATION_ID = "organization_id";
    public static final String ARG_ORGANIZATION_NAME = "organization_name";
    public static final String ARG_CITY_NAME = "city";
    public static final String ARG_PAY_ACCOUNT = "pay_account_number";
    public static final String ARG_LIVEPAY_TYPE = "livepay_type";
    private ActivityLivePayAccountDetailBinding mBinding;
    private UtilityBillType mLivePayType;
    private String mOrganizationId;
    private String mOrganizationName;
    private String mCityName;
    private String mPayAccountNumber;

    public static void start( Context context, UtilityBillType livePayType, String cityName, String organizationId, String organizationName, String payAccountNumber ) {
        Intent intent = new Intent( context, LivePayAccountDetailActivity.class );
        intent.putExtra( ARG_LIVEPAY_TYPE, livePayType );
        intent.putExtra( ARG_CITY_NAME, cityName );
        intent.putExtra( ARG_ORGANIZATION_ID, organizationId );
        intent.putExtra( ARG_ORGANIZATION_NAME, organizationName );
        intent.putExtra( ARG_PAY_ACCOUNT, payAccountNumber );
        context.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        mBinding = ActivityLivePayAccountDetailBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );
        // The bill type comes back as a Serializable extra. initView reads its icon and name
        // fields, so the extra must be present.
        mLivePayType = ( UtilityBillType ) getIntent().getSerializableExtra( ARG_LIVEPAY_TYPE );
        mCityName = getIntent().getStringExtra( ARG_CITY_NAME );
        mOrganizationId = getIntent().getStringExtra( ARG_ORGANIZATION_ID );
        mOrganizationName = getIntent().getStringExtra( ARG_ORGANIZATION_NAME );
        mPayAccountNumber = getIntent().getStringExtra( ARG_PAY_ACCOUNT );
        ImmersionBar.setTitleBar( this, mBinding.titlebar );
        initView();
        initEvent();
    }

    private void initEvent() {
        mBinding.btnPay.setOnClickListener( ( view )->{

            // The toast shows as soon as the button is tapped, before the confirmation dialog
            // appears.
            showToast( "跳转到支付页面" );
            new ConfirmPayDialog.ConfirmPayDialogBuilder( this )
                    .setTitle( "请再次确认缴费信息!" )
                    .setOrganizationName( mOrganizationName )
                    .setAccountNumber( mPayAccountNumber )
                    .setListener( new LivePayAccountDetailDialogListener( this ) )
                    .show();
        } );
    }

    private void initView() {
        // icon is used as a drawable resource id, and name is the text for the service item.
        mBinding.ivIcon.setImageResource( mLivePayType.icon );
        mBinding.tvServiceItem.setText( mLivePayType.name );
        mBinding.tvCity.setText( mCityName );
        mBinding.tvAccountNumber.setText( mPayAccountNumber );
        mBinding.tvPayOrganization.setText( mOrganizationName );
    }

    void openPayPage( BaseDialog dialog ) {
        // Organization, city, account number and type come from the launch extras; only the
        // account name and amount are read from the views.
        LivePayPayActivity.LivePayInfo livePayInfo = new LivePayPayActivity.LivePayInfo();
        livePayInfo.setOrganizationId( mOrganizationId );
        livePayInfo.setOrganizationName( mOrganizationName );
        livePayInfo.setCityName( mCityName );
        // The account name and amount are read when this method runs, so they hold the latest text
        // in the views.
        livePayInfo.setPayAccountName( mBinding.tvAccountName.getText().toString() );
        livePayInfo.setPayAccountNumber( mPayAccountNumber );
        livePayInfo.setMoney( mBinding.etMoney.getText().toString() );
        livePayInfo.setLivePayType( mLivePayType );
        // This screen stays open under the payment page.
        LivePayPayActivity.start( this, livePayInfo );
    }
}

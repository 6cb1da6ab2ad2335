/*
 * Lets the user withdraw integral to a bound account. onCreate first shows a warning that must be
 * agreed to, then loads the default account, whose result fills mWithdrawalDefaultAccount and the
 * account card. Tapping the card or the add row opens account selection. The submit button checks
 * the amount and the account before asking the view model whether withdrawal is allowed. If it is,
 * IntegralWithdrawalVerficationCodeActivity opens with the typed amount, the account's mobile and
 * the account object; mWithdrawalDefaultAccount is the state that the click handlers and observers
 * share.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityWithdrawalsIntegralBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;
import com.solvaro.zhangerbao.ui.dialog.ConfirmDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.IntegralWithdrawalsViewModel;

import app.input.MaxValueIntegerFilter;
import app.sign.MoneyUtil;
import app.toast.ToastUtils2;
import app.util.ClickUtils;

import java.math.BigDecimal;

/**
 * 说明 积分提现页面
 */
public class IntegralWithdrawalsActivity extends AppActivity {
    private ActivityWithdrawalsIntegralBinding mBinding;
    private IntegralWithdrawalsViewModel mViewModel;
    /**
     * This stays null until the default account request returns 200; submit and the selection
     * callback both check for null.
     */
    private WithdrawalDefaultAccountBean mWithdrawalDefaultAccount;

    public static void start( Context context ) {

        Intent intent = new Intent( context, IntegralWithdrawalsActivity.class );
        context.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        mBinding = ActivityWithdrawalsIntegralBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );
        mViewModel = new ViewModelProvider( this ).get( IntegralWithdrawalsViewModel.class );
        // The warning dialog is shown before the views are wired; declining it finishes the
        // activity.
        showWithdrawalWarn();
        initView();
        initEvent();
        // The request is sent before subscribeToModel runs, which still works because a LiveData
        // observer added later receives the latest value.
        initData();
        subscribeToModel();
    }

    private void initAccountsView( WithdrawalDefaultAccountBean item ) {
        // A null bean shows the add-account row. A bean with an empty account leaves both views as
        // they are but still updates the integral text.
        if( item != null ) {
            if( !TextUtils.isEmpty( item.getAccount() ) ) {
                mBinding.llAddBank.setVisibility( View.GONE );
                mBinding.clBankShow.setVisibility( View.VISIBLE );
                // Type "1" uses the bundled ic_alipay drawable, and any other type loads the
                // bean's logo through Glide; both branches set the same name and number.
                if( item.getType().equals( "1" ) ) {
                    mBinding.ivBankcardLogo.setImageResource( R.drawable.ic_alipay );
                    mBinding.tvBankcardName.setText( item.getName() );
                    mBinding.tvBankcardNumber.setText( item.getAccount() );
                } else {
                    GlideApp.with( this ).load( item.getLogo() ).into( mBinding.ivBankcardLogo );
                    mBinding.tvBankcardName.setText( item.getName() );
                    mBinding.tvBankcardNumber.setText( item.getAccount() );
                }
            }
            // For example, an integral of "500" shows "可提现积分500".
            mBinding.tvIntegral.setText( "可提现积分" + item.getIntegral() );
        } else {
            mBinding.llAddBank.setVisibility( View.VISIBLE );
            mBinding.clBankShow.setVisibility( View.GONE );
        }
    }

    private void initData() {
        // The default account observer hides this progress dialog whatever the result code.
        showProgressDialog();
        mViewModel.getWithdrawDefaultAccount();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener( ( view )->finish() );
        View.OnClickListener listener = ( v )->{
            // The chosen account is written into the already loaded account object, so its id is
            // the one sent later. Without a loaded account object the default account is loaded again.
            WithdrawalAccountsSelectActivity.start( this, ( resultCode, data )->{
                if( resultCode == RESULT_OK && data != null ) {
                    if( mWithdrawalDefaultAccount == null ) {
                        initData();
                        return;
                    }
                    String id = data.getStringExtra( "id" );
                    String logo = data.getStringExtra( "logo" );
                    String accountName = data.getStringExtra( "account_name" );
                    String accountNumber = data.getStringExtra( "account" );
                    mWithdrawalDefaultAccount.setId( id );
                    mWithdrawalDefaultAccount.setLogo( logo );
                    mWithdrawalDefaultAccount.setName( accountName );
                    mWithdrawalDefaultAccount.setAccount( accountNumber );
                    initAccountsView( mWithdrawalDefaultAccount );
                }
            } );
        };
        // The add row and the account card both open the same selection flow.
        mBinding.llAddBank.setOnClickListener( listener );
        mBinding.clBankShow.setOnClickListener( listener );

        mBinding.tvWithdrawalRecode.setOnClickListener( ( v )->{
            // The record link opens the bill list on its WITHDRAW tab.
            BillListTotalActivity.start( this, BillListTotalActivity.BillTab.WITHDRAW );
        } );
        mBinding.btnSubmit.setOnClickListener( ( v )->{
            if( ClickUtils.isFastClick() ) {
                return;
            }
            // The checks run in order and stop at the first failure: empty input, amount below
            // 100, no bound account id, amount above the available integral, then no mobile
            // number.
            if( TextUtils.isEmpty( mBinding.etWithdrawalsNum.getText().toString() ) ) {
                ToastUtils2.show( this, "请输入提现金额" );
                return;
            }

            // The typed text is parsed as a BigDecimal and turned into a double by
            // MoneyUtil.roundToCents; the comparisons below use this double.
            double withdrawIntegral = MoneyUtil.roundToCents( new BigDecimal( mBinding.etWithdrawalsNum.getText().toString() ) );

            if( withdrawIntegral < 100 ) {
                ToastUtils2.show( this, "提现积分不得小于100" );
                return;
            }
            if( mWithdrawalDefaultAccount == null || TextUtils.isEmpty( mWithdrawalDefaultAccount.getId() ) ) {
                ToastUtils2.show( this, "您还没有绑定提现账号" );
                return;
            }
            // The available integral is a string on the bean and is parsed on every tap; for
            // example, typing 300 against "250" is rejected.
            if( withdrawIntegral > Double.parseDouble( mWithdrawalDefaultAccount.getIntegral() ) ) {
                ToastUtils2.show( this, "积分不足" );
                return;
            }
            if( TextUtils.isEmpty( mWithdrawalDefaultAccount.getMobile() ) ) {
                ToastUtils2.show( this, "未获取到提现账号手机号" );
                return;
            }
            showProgressDialog();
            // Concatenation prints the double in Java form, so an amount of 150 is sent as
            // "150.0".
            mViewModel.checkCanWithdraw("" + withdrawIntegral);
        } );
    }

    private void initView() {
        ImmersionBar.setTitleBar( this, mBinding.titleBar );
        // Input is limited by a MaxValueIntegerFilter built with 1000.
        mBinding.etWithdrawalsNum.setFilters( new InputFilter[]{ new MaxValueIntegerFilter( 1000 ) } );
    }

    private void showWithdrawalWarn() {
        String msg = getResources().getString( R.string.withdrawal_warn_hint );
        String antiMoneyLaunderingLaw = getResources().getString( R.string.china_anti_money_laundering_law_title );
        String bankingLaw = getResources().getString( R.string.china_banking_law_title );

        // Both law titles are expected inside the message. indexOf finds the first occurrence of
        // each, and each pair of spans runs from there for the length of that title.
        int antiMoneyLaunderingLawStart = msg.indexOf( antiMoneyLaunderingLaw );
        int bankingLawStart = msg.indexOf( bankingLaw );

        SpannableString spannableString = new SpannableString( msg );
        ForegroundColorSpan colorSpan = new ForegroundColorSpan( getResources().getColor( R.color.black ) );
        spannableString.setSpan( new StyleSpan( Typeface.BOLD ), antiMoneyLaunderingLawStart, antiMoneyLaunderingLawStart + antiMoneyLaunderingLaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        spannableString.setSpan( colorSpan, antiMoneyLaunderingLawStart, antiMoneyLaunderingLawStart + antiMoneyLaunderingLaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

        // A new span object is made for the second title, because setting the same span instance
        // again moves it instead of adding a second one.
        colorSpan = new ForegroundColorSpan( getResources().getColor( R.color.black ) );
        spannableString.setSpan( new StyleSpan( Typeface.BOLD ), bankingLawStart, bankingLawStart + bankingLaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        spannableString.setSpan( colorSpan, bankingLawStart, bankingLawStart + bankingLaw.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

        new ConfirmDialog.RichMessageDialogBuilder( this )
                .setTitle( "温馨提示" )
                .setMessage( spannableString )
                .setConfirm( "同意" )
                .setCancel( "不同意" )
                .setAutoDismiss( false )
                .setCancelable( false )
                .setListener( new MessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm( BaseDialog dialog ) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel( BaseDialog dialog ) {
                        finish();
                    }
                } )
                .show();

    }

    private void subscribeToModel() {
        mViewModel.getLiveDataWithdrawalDefaultAccount().observe( this, ( result )->{
            hideProgressDialog();
            if( result.getCode() != 200 ) {
                ToastUtils2.show( this, result.getMessage() );
            } else {
                mWithdrawalDefaultAccount = result.getData();
                initAccountsView( mWithdrawalDefaultAccount );
            }
        } );
        //检查是否可以提现
        mViewModel.getLiveDataCheckCanWithdrawal().observe( this, ( result )->{
            hideProgressDialog();
            if( result.getCode() != 200 ) {
                ToastUtils2.show( this, result.getMessage() );
            } else {
                // The raw typed text, such as "150", is passed on as the amount, not the double
                // sent to the check.
                IntegralWithdrawalVerficationCodeActivity.start( this, mBinding.etWithdrawalsNum.getText().toString(), mWithdrawalDefaultAccount.getMobile(), mWithdrawalDefaultAccount );
            }
        } );
    }
}

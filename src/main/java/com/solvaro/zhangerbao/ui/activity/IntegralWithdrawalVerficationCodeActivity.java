/*
 * Collects an SMS verification code and submits an integral withdrawal. The caller passes the
 * amount, phone and chosen account through start. The send button opens an image verification
 * dialog, whose listener leads back to sendCodeFromDialog, which asks the view model to send the
 * code. When the SeparatedEditText reports a complete code, the withdrawal is submitted, and
 * subscribeToModel handles both results: a sent code starts the button countdown, and the
 * withdrawal status opens the success screen, a message dialog or a toast.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityIntegralWithdrawalVerficationCodeBinding;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;
import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.view.SeparatedEditText;
import com.solvaro.zhangerbao.viewmodel.IntegralWithdrawalVerficationCodeViewModel;

import app.core.VerifyManager;
import app.payment.SettlementType;
import app.toast.ToastUtils2;
import app.util.ClickUtils;
import app.util.CountdownButtonHelper;
import app.util.MapUtils;
import app.util.StringUtils;

import java.util.Map;

/**
 * 说明 积分提现验证码页面
 */
public class IntegralWithdrawalVerficationCodeActivity extends AppActivity {

    /**
     * These are the intent extra keys; start writes them and onCreate reads them back, so both
     * must use the same constants.
     */
    private static final String ARG_INTEGRAL = "integral";
    private static final String ARG_PHONE = "phone";
    private static final String ARG_DEFAULT_ACCOUNT = "default_account";
    private ActivityIntegralWithdrawalVerficationCodeBinding mBinding;
    private IntegralWithdrawalVerficationCodeViewModel mViewModel;
    private WithdrawalDefaultAccountBean mDefaultAccount;
    private String mIntegral;
    private String mPhone;

    public static void start( Context context, String integral, String phone, WithdrawalDefaultAccountBean defaultAccount ) {
        Intent intent = new Intent( context, IntegralWithdrawalVerficationCodeActivity.class );
        // The account bean travels as a Serializable extra and comes back in onCreate as a
        // separate object.
        intent.putExtra( ARG_DEFAULT_ACCOUNT, defaultAccount );
        intent.putExtra( ARG_INTEGRAL, integral );
        intent.putExtra( ARG_PHONE, phone );
        context.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        mBinding = ActivityIntegralWithdrawalVerficationCodeBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );
        mViewModel = new ViewModelProvider( this ).get( IntegralWithdrawalVerficationCodeViewModel.class );
        // All three extras are read before initView and initEvent, which use mPhone, mIntegral and
        // mDefaultAccount.
        mDefaultAccount = ( WithdrawalDefaultAccountBean ) getIntent().getSerializableExtra( ARG_DEFAULT_ACCOUNT );
        mIntegral = getIntent().getStringExtra( ARG_INTEGRAL );
        mPhone = getIntent().getStringExtra( ARG_PHONE );
        initView();
        initEvent();
        subscribeToModel();
    }

    private void initEvent() {
        mBinding.btnSendCode.setOnClickListener( ( view )->{
            // Taps are dropped while ClickUtils.isFastClick reports a repeat, so one burst of taps
            // opens one dialog.
            if( ClickUtils.isFastClick() ) {
                return;
            }
            ImageVerificationCodeDialog imageVerificationCodeDialog = new ImageVerificationCodeDialog( this );
            // The image dialog gets the stored phone and the fixed scene string "withdraw".
            imageVerificationCodeDialog.showImageVerificationCode( mPhone, "withdraw" );
            imageVerificationCodeDialog.setOnDialogClickListener( new IntegralWithdrawalImageCodeListener( this ) );
        } );
        mBinding.etCode.setTextChangedListener( new SeparatedEditText.TextChangeListener() {

            @Override
            public void onTextChanged( CharSequence text ) {

            }

            @Override
            public void onComplete( CharSequence text ) {
                // Completing the input alone starts the submission. The integral and account id
                // come from the launching screen, and the code comes from the full input.
                showProgressDialog();
                mViewModel.withdraw( mIntegral, text.toString(), mDefaultAccount.getId() );
            }
        } );
    }

    private void initView() {
        ImmersionBar.setTitleBar( this, mBinding.titleBar );
        mBinding.tvPhoneNumber.setText( mPhone );
    }

    /**
     * The image dialog's code is passed as the second argument, after the stored phone.
     */
    void sendCodeFromDialog( Dialog dialog, String imageCode ) {
        // The image dialog is dismissed first so it does not sit above the progress dialog.
        dialog.dismiss();
        showProgressDialog();
        mViewModel.sendVerficationCode( mPhone, imageCode );
    }

    /**
     * 认证成功后提示重新执行提现
     */
    void showVerifySuccessToast( String text ) {
        String msg = "认证成功，可重新执行提现操作";
        showToast(msg );
    }

    /**
     * 打开安全认证页面
     */
    void openSecurityVerification( BaseDialog dialog ) {
        // The result of the verification flow is handled by IntegralWithdrawalCodeListener, which
        // holds this activity.
        VerifyManager.startVerify( this, new IntegralWithdrawalCodeListener( this ) );
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataSendCode().observe( this, ( result )->{
            hideProgressDialog();
            // A 200 code means the code was sent, and a CountdownButtonHelper starts on the send
            // button with the label "获取验证码".
            if( result.getCode() == 200 ) {
                new CountdownButtonHelper( mBinding.btnSendCode, "获取验证码", 60, 1 ).start();
            } else {
                ToastUtils2.show( this, result.getMessage() );
            }
        } );
        //提现
        mViewModel.getLiveDataWithdrawal().observe( this, ( result )->{
            hideProgressDialog();
            if( result.getCode() != 200 ) {
                ToastUtils2.show( this, result.getMessage() );
            } else {
                // The status, order number and bank name are read from the data map. The cases
                // below match the text that StringUtils.getBeforeDot returns for the status.
                String status = StringUtils.getBeforeDot( ( ( Map ) result.getData() ).get( "status" ).toString() );
                String orderSn = MapUtils.getString( ( Map ) result.getData(), "order_sn" );
                String bankName = MapUtils.getString( ( Map ) result.getData(), "bank_name" );
                switch( status ) {
                    case "1":
                        BasePayStatusActivity.PayStatus paymentSuccess = BasePayStatusActivity.PayStatus.SUCCESS;
                        BasePayStatusActivity.ViewShowParams viewShowParams = WithdrawalStatusActivity.createViewShowParams( paymentSuccess );
                        viewShowParams.setRow1Desc( orderSn );
                        viewShowParams.setRow2Desc( bankName );
                        // The third row shows the amount as it was typed, with the yuan sign in
                        // front.
                        viewShowParams.setRow3Desc( "￥" + mIntegral );
                        WithdrawalStatusActivity.start( this, SettlementType.INTEGRA, paymentSuccess, viewShowParams );
                        // This screen is closed, so going back from the status screen does not
                        // land on the code entry page.
                        finish();
                        break;
                    case "4":
                        // Status "4" shows the server message in an untitled dialog whose buttons
                        // are handled by IntegralWithdrawalDialogListener.
                        new MessageDialog.Builder( this )
                                .setTitle( "" )
                                .setMessage( result.getMessage() )
                                .setListener( new IntegralWithdrawalDialogListener( this ) )
                                .show();
                        break;
                    default:
                        ToastUtils2.show( this, result.getMessage() );
                        break;
                }
            }
        } );
    }
}

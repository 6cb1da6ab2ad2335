/*
 * Collects account holder details for a bank card chosen earlier and submits them for binding. The
 * card data arrives as an IntentParams parcel through start and fills in the logo and bank name.
 * The submit handler trims and validates four typed fields in order, then passes them with the
 * card fields to the view model. The bind result observer hides the progress dialog. On success it
 * posts a PayAccountsListRefresh bus message so the account list reloads, then closes this screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySubmitPayAccountInfoBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.viewmodel.SubmitPayAccountInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import app.event.BusMessage;
import app.toast.ToastUtils2;
import app.util.PhoneNumberUtil;

public class SubmitPayAccountInfoActivity extends AppActivity {

    private ActivitySubmitPayAccountInfoBinding mBinding;
    private SubmitPayAccountInfoViewModel mViewModel;
    /**
     * Read from the launch intent in onCreate, and initView and the submit handler dereference it,
     * so the activity has to be started through start with non-null params.
     */
    private IntentParams mIntentParams;
    /**
     * Key shared by start, which puts the parcel, and onCreate, which reads it back.
     */
    private static final String ARG_INTENT_PARAMS = "intent_params";

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.btnSubmit.setOnClickListener(v -> {
            String ownerName = mBinding.etOwnerName.getText().toString().trim();
            String idCardNo = mBinding.etIdcardNo.getText().toString().trim();
            String bindPhone = mBinding.etBindPhone.getText().toString().trim();
            String openingBank = mBinding.etCreateAccountBank.getText().toString().trim();

            // Checks run in this order and stop at the first failure, so only one toast shows:
            // name, ID number present, ID number valid, phone present, phone valid, opening bank
            // present.
            if (TextUtils.isEmpty(ownerName)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "姓名不能为空!");
                return;
            }
            if (TextUtils.isEmpty(idCardNo)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "请输入身份证号!");
                return;
            }
            if (!PhoneNumberUtil.isValidIdCard(idCardNo)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "请输入正确的身份证号!");
                return;
            }
            if (TextUtils.isEmpty(bindPhone)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "请输入手机号!");
                return;
            }
            if (!PhoneNumberUtil.isValidPhone(bindPhone)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "请输入正确的手机号!");
                return;
            }
            if (TextUtils.isEmpty(openingBank)) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, "开户行不能为空!");
                return;
            }

            showProgressDialog();
            // Arguments mix intent data and typed fields in a fixed order: card number, name, ID
            // number, phone, bank name, opening bank, channel id, remark.
            mViewModel.bindPayBankCard(
                    mIntentParams.getBankCardNo(),
                    ownerName,
                    idCardNo,
                    bindPhone,
                    mIntentParams.getBankName(),
                    openingBank,
                    mIntentParams.getChannelId(),
                    mIntentParams.getRemark()
            );
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        GlideApp.with(this).load(mIntentParams.getBankLogo()).into(mBinding.ivBankLogo);
        // A bank name "X Bank" with card type "debit" shows as "X Bank(debit)", and a null card
        // type is concatenated as "null".
        mBinding.tvBankname.setText(mIntentParams.getBankName() + "(" + mIntentParams.getCardType() + ")");
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataBindPayAccount().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(SubmitPayAccountInfoActivity.this, result.getMessage());
                return;
            }

            // 通知账户列表更新数据
            EventBus.getDefault().post(new BusMessage("PayAccountsListRefresh"));
            // The server message is shown on success as well as on failure.
            ToastUtils2.show(SubmitPayAccountInfoActivity.this, result.getMessage());
            finish();
        });
    }

    public static void start(Context context, IntentParams intentParams) {
        Intent intent = new Intent(context, SubmitPayAccountInfoActivity.class);
        intent.putExtra(ARG_INTENT_PARAMS, intentParams);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySubmitPayAccountInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(SubmitPayAccountInfoViewModel.class);
        mIntentParams = getIntent().getParcelableExtra(ARG_INTENT_PARAMS);

        initView();
        initEvent();
        subscribeToModel();
    }

    /**
     * Card data passed between screens as a Parcelable; its fields are public and also reachable
     * through getters and setters.
     */
    public static class IntentParams implements Parcelable {
        public String bankLogo;
        public String bankName;
        public String cardType;
        public String bankCardNo;
        public String channelId;
        public String remark;

        public String getChannelId() { return channelId; }

        public String getBankLogo() { return bankLogo; }

        public String getBankName() { return bankName; }

        public String getCardType() { return cardType; }

        public String getBankCardNo() { return bankCardNo; }

        public String getRemark() { return remark; }

        public void setChannelId(String channelId) { this.channelId = channelId; }

        public void setBankLogo(String bankLogo) { this.bankLogo = bankLogo; }

        public void setBankName(String bankName) { this.bankName = bankName; }

        public void setCardType(String cardType) { this.cardType = cardType; }

        public void setBankCardNo(String bankCardNo) { this.bankCardNo = bankCardNo; }

        public void setRemark(String remark) { this.remark = remark; }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written in a fixed order that the Parcel constructor reads back in the
            // same order, so changing one side alone shifts every field.
            dest.writeString(this.bankLogo);
            dest.writeString(this.bankName);
            dest.writeString(this.cardType);
            dest.writeString(this.bankCardNo);
            dest.writeString(this.channelId);
            dest.writeString(this.remark);
        }

        /**
         * Lets a caller fill the fields through the setters before calling start.
         */
        public IntentParams() {}

        public IntentParams(Parcel in) {
            this.bankLogo = in.readString();
            this.bankName = in.readString();
            this.cardType = in.readString();
            this.bankCardNo = in.readString();
            this.channelId = in.readString();
            this.remark = in.readString();
        }

        /**
         * Parcelable needs this static CREATOR so getParcelableExtra in onCreate can rebuild the
         * object.
         */
        public static final Parcelable.Creator<IntentParams> CREATOR = new Parcelable.Creator<IntentParams>() {
            @Override
            public IntentParams createFromParcel(Parcel source) { return new IntentParams(source); }

            @Override
            public IntentParams[] newArray(int size) { return new IntentParams[size]; }
        };
    }
}

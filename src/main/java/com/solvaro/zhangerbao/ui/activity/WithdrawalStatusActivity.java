/*
 * Shows a withdrawal result on the shared pay-status screen. createViewShowParams maps a PayStatus
 * to an icon, title and description, plus fixed row titles. Callers pass those params to start
 * together with the settlement type and status. onCreate reads the type back, and the type decides
 * whether the bottom button opens the withdrawal tab of the bill list.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ActivityBasePayStatusBinding;

import app.payment.SettlementType;

/**
 * 描 述：提现结果页
 */
public class WithdrawalStatusActivity extends BasePayStatusActivity {
    /**
     * Read back in onCreate. start also writes the params under "view_show_params", which this
     * class does not read itself.
     */
    private static final String ARG_WITHDRAWAL_THING = "pay_for_thing";
    private static final String ARG_WITHDRAWAL_STATUS = "pay_status";

    private ActivityBasePayStatusBinding mBinding;

    private SettlementType mWithdrawalThing;
    private PayStatus mWithdrawalStatus;

    private void initEvent() {
        // 查看账单
        mBinding.btnBottom.setOnClickListener(v -> {
            // BALANCE and INTEGRA open the bill list on its WITHDRAW tab and close this page. For
            // any other type the button does nothing.
            switch (mWithdrawalThing) {
                case BALANCE:
                case INTEGRA:
                    BillListTotalActivity.start(this, BillListTotalActivity.BillTab.WITHDRAW);
                    finish();
                    break;
                default:
                    break;
            }
        });
    }

    public static ViewShowParams createViewShowParams(BasePayStatusActivity.PayStatus
                                                  pPayStatus) {
        ViewShowParams viewShowParams = new ViewShowParams();
        switch (pPayStatus) {
            case SUCCESS:
                viewShowParams.setIconRes(R.drawable.pay_status_success);
                viewShowParams.setTitle("提现申请成功");
                viewShowParams.setDesc("部分订单可能因节假日出现延迟\n以实际到账时间为准。");
                break;
            case FAILURE:
                viewShowParams.setIconRes(R.drawable.pay_status_failure);
                viewShowParams.setTitle("提现失败");
                viewShowParams.setDesc("如未完成提现请重新操作,如需帮助\n请联系官方客服");
                break;
            // PROCESSING and any other status get the same content, including the success icon.
            case PROCESSING:
                viewShowParams.setIconRes(R.drawable.pay_status_success);
                viewShowParams.setTitle("提现处理中");
                viewShowParams.setDesc("订单支付处理中，您可在账单列表查看更多信息！");
                break;
            default:
                viewShowParams.setIconRes(R.drawable.pay_status_success);
                viewShowParams.setTitle("提现处理中");
                viewShowParams.setDesc("订单支付处理中，您可在账单列表查看更多信息！");
                break;
        }
        // The labels are padded with full-width spaces so the three row titles line up.
        viewShowParams.setRow1Title("订单号：　");
        viewShowParams.setRow2Title("银行卡号：");
        viewShowParams.setRow3Title("金额：　　");
        return viewShowParams;
    }

    /**
     * 启动提现结果页
     */
    public static void start(Context context
            , SettlementType pPayForThing
            , PayStatus pPayStatus
            , ViewShowParams pViewShowParams) {
        Intent intent = new Intent(context, WithdrawalStatusActivity.class);
        intent.putExtra(ARG_WITHDRAWAL_THING, pPayForThing);
        intent.putExtra(ARG_WITHDRAWAL_STATUS, pPayStatus);
        intent.putExtra("view_show_params", pViewShowParams);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getBinding();

        mWithdrawalThing = (SettlementType) getIntent().getSerializableExtra(ARG_WITHDRAWAL_THING);
        mWithdrawalStatus = (PayStatus) getIntent().getSerializableExtra(ARG_WITHDRAWAL_STATUS);

        initEvent();
    }
}

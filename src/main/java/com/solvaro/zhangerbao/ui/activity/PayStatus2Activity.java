/*
 * Shows the outcome of a payment on the layout of BasePayStatus2Activity. A caller builds a
 * ViewShowParams with createViewShowParams for a status. It then passes that, together with the
 * pay method, payment scene and status, to start. onCreate reads the extras back and wires the
 * bottom button, which navigates according to the payment scene.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.databinding.ActivityPayStatus2Binding;

import app.manager.ActivityStack;
import app.payment.PayMethod;
import app.payment.PaymentScene;

@SuppressWarnings("all")
public class PayStatus2Activity extends BasePayStatus2Activity {

    private static final String ARG_PAY_WAY = "pay_way";
    private static final String ARG_PAY_FOR_THING = "pay_for_thing";
    private static final String ARG_PAY_STATUS = "pay_status";

    private PayMethod mPayWay;
    private PaymentScene mPayForThing;
    private BasePayStatusActivity.PayStatus mPayStatus;

    private ActivityPayStatus2Binding mBinding;

    /**
     * Maps a status to an icon, title and description. PROCESSING uses the pay_status_success2
     * icon, while the default branch shows the same processing text with pay_status_success. A
     * null status throws NullPointerException at the switch. All statuses get the same three row
     * labels.
     */
    public static BasePayStatusActivity.ViewShowParams createViewShowParams(BasePayStatusActivity.PayStatus status) {
        BasePayStatusActivity.ViewShowParams showParams = new BasePayStatusActivity.ViewShowParams();
        switch (status) {
            case PROCESSING:
                showParams.setIconRes(R.drawable.pay_status_success2);
                showParams.setTitle("支付处理中");
                showParams.setDesc("支付结果请点击”交易记录查看“");
                break;
            case SUCCESS:
                showParams.setIconRes(R.drawable.pay_status_success);
                showParams.setTitle("支付成功");
                showParams.setDesc("");
                break;
            case FAILURE:
                showParams.setIconRes(R.drawable.pay_status_failure);
                showParams.setTitle("支付失败");
                showParams.setDesc("如未完成支付请重新操作,如需帮助\n请联系官方客服");
                break;
            default:
                showParams.setIconRes(R.drawable.pay_status_success);
                showParams.setTitle("支付处理中");
                showParams.setDesc("支付结果请点击”交易记录查看“");
        }
        AppApplication.instance.getResources().getString(R.string.full_space);
        // Labels for the order number, pay method and amount rows, set the same way for every
        // status.
        showParams.setRow1Title("交易单号：");
        showParams.setRow2Title("付款方式：");
        showParams.setRow3Title("支付金额：");
        return showParams;
    }

    private void initEvent() {
        mBinding.btnBottom.setOnClickListener(view -> {
            // The scene is read from mPayForThing when the button is clicked, so it must be set in
            // onCreate first. A null scene throws at this switch.
            switch (mPayForThing) {
                case RETAIL_WARES: //零售商城订单
                    RetailMallOrdersActivity.start(PayStatus2Activity.this);
                    // Closes the activities ActivityStack tracks, except HomeActivity and the
                    // order list just opened. This activity is among those closed, so no separate
                    // finish call is made here.
                    ActivityStack.getInstance().finishAllExcept(HomeActivity.class, RetailMallOrdersActivity.class);
                    break;
                case WHOLESALE_WARES: //批发商城订单
                    WholesaleMallOrdersActivity.start(PayStatus2Activity.this);
                    ActivityStack.getInstance().finishAllExcept(HomeActivity.class, WholesaleMallOrdersActivity.class);
                    break;
                case RECHARGE:
                case LIVE_PAY: {
                    // Recharge and live payment open the bill list on the TRADE tab. Scan code and
                    // every other scene open the ALL tab, and only this activity is finished.
                    BillListTotalActivity.start(PayStatus2Activity.this, BillListTotalActivity.BillTab.TRADE);
                    finish();
                    break;
                }
                case SCAN_CODE: { //扫描二维码账单
                    BillListTotalActivity.start(PayStatus2Activity.this, BillListTotalActivity.BillTab.ALL);
                    finish();
                    break;
                }
                default: { //其它账单
                    BillListTotalActivity.start(PayStatus2Activity.this, BillListTotalActivity.BillTab.ALL);
                    finish();
                    break;
                }
            }
        });
    }

    /**
     * The enums go in as Serializable extras under the keys that onCreate reads back. The display
     * params go under the literal key "view_show_params", which this class does not read itself.
     */
    public static void start(Context context, PayMethod payWay, PaymentScene payForThing,
                             BasePayStatusActivity.PayStatus payStatus,
                             BasePayStatusActivity.ViewShowParams viewShowParams) {
        Intent intent = new Intent(context, PayStatus2Activity.class);
        intent.putExtra(ARG_PAY_WAY, payWay);
        intent.putExtra(ARG_PAY_FOR_THING, payForThing);
        intent.putExtra(ARG_PAY_STATUS, payStatus);
        intent.putExtra("view_show_params", viewShowParams);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from the base class's getBinding and is not inflated here.
        mBinding = getBinding();
        mPayWay = (PayMethod) getIntent().getSerializableExtra(ARG_PAY_WAY);
        mPayForThing = (PaymentScene) getIntent().getSerializableExtra(ARG_PAY_FOR_THING);
        mPayStatus = (BasePayStatusActivity.PayStatus) getIntent().getSerializableExtra(ARG_PAY_STATUS);
        initEvent();
    }
}

/*
 * Shows the outcome of a payment on the BasePayStatusActivity layout. Callers get display texts
 * from createViewShowParams for a status and pass them to start. They also pass the pay method,
 * scene and status, which start stores as extras. onCreate reads the extras back and sets up the
 * bottom button, which opens the order or bill list that fits the payment scene.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppApplication;
import com.solvaro.zhangerbao.databinding.ActivityBasePayStatusBinding;

import app.manager.ActivityStack;
import app.payment.PayMethod;
import app.payment.PaymentScene;

public class PayStatusActivity extends BasePayStatusActivity {


    private static final String ARG_PAY_WAY = "pay_way";
    private static final String ARG_PAY_FOR_THING = "pay_for_thing";
    private static final String ARG_PAY_STATUS = "pay_status";

    private PayMethod mPayWay;
    private PaymentScene mPayForThing;
    private PayStatus mPayStatus;

    private ActivityBasePayStatusBinding mBinding;

    /**
     * Picks the icon, title and description for a status. Here the PROCESSING status uses
     * pay_status_success, the same icon as the default branch, which shows the same text. A null
     * status throws NullPointerException at the switch.
     */
    public static ViewShowParams createViewShowParams(PayStatus status) {
        ViewShowParams showParams = new ViewShowParams();
        switch (status) {
            case PROCESSING:
                showParams.setIconRes(R.drawable.pay_status_success);
                showParams.setTitle("支付处理中");
                showParams.setDesc("订单支付处理中，您可在账单列表查看更多信息！");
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
                showParams.setDesc("订单支付处理中，您可在账单列表查看更多信息！");
        }
        AppApplication.instance.getResources().getString(R.string.full_space);
        // The labels are padded with ideographic spaces (U+3000) so all three are five characters
        // wide. For example, the order label has four characters plus one space, and the amount
        // label has three plus two.
        showParams.setRow1Title("订单号：\u3000");
        showParams.setRow2Title("付款方式：");
        showParams.setRow3Title("金额：\u3000\u3000");
        return showParams;
    }

    private void initEvent() {
        mBinding.btnBottom.setOnClickListener(view -> {
            // Read at click time from the extra stored in onCreate. Each mall order scene opens
            // its order list and trims the activity stack. Every bill scene opens the bill list
            // and finishes only this screen.
            switch (mPayForThing) {
                case RETAIL_WARES: //零售商城订单
                    RetailMallOrdersActivity.start(PayStatusActivity.this);
                    // Every activity tracked by ActivityStack is closed except HomeActivity and
                    // the order list just started. That includes this one, so finish is not called
                    // in this branch.
                    ActivityStack.getInstance().finishAllExcept(HomeActivity.class, RetailMallOrdersActivity.class);
                    break;
                case WHOLESALE_WARES: //批发商城订单
                    WholesaleMallOrdersActivity.start(PayStatusActivity.this);
                    ActivityStack.getInstance().finishAllExcept(HomeActivity.class, WholesaleMallOrdersActivity.class);
                    break;
                case RECHARGE:
                case LIVE_PAY: {
                    // Recharge and live payment open the TRADE tab. Scan code and any other scene
                    // open the ALL tab.
                    BillListTotalActivity.start(PayStatusActivity.this, BillListTotalActivity.BillTab.TRADE);
                    finish();
                    break;
                }
                case SCAN_CODE: { //扫描二维码账单
                    BillListTotalActivity.start(PayStatusActivity.this, BillListTotalActivity.BillTab.ALL);
                    finish();
                    break;
                }
                default: { //其它账单
                    BillListTotalActivity.start(PayStatusActivity.this, BillListTotalActivity.BillTab.ALL);
                    finish();
                    break;
                }
            }
        });
    }

    /**
     * The keys used here must match those read in onCreate. The display params go under the
     * literal key "view_show_params", which is not read in this class.
     */
    public static void start(Context context, PayMethod payWay, PaymentScene payForThing, PayStatus payStatus,
                             ViewShowParams viewShowParams) {
        Intent intent = new Intent(context, PayStatusActivity.class);
        intent.putExtra(ARG_PAY_WAY, payWay);
        intent.putExtra(ARG_PAY_FOR_THING, payForThing);
        intent.putExtra(ARG_PAY_STATUS, payStatus);
        intent.putExtra("view_show_params", viewShowParams);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is supplied by the base class and not inflated in this class.
        mBinding = getBinding();
        mPayWay = (PayMethod) getIntent().getSerializableExtra(ARG_PAY_WAY);
        mPayForThing = (PaymentScene) getIntent().getSerializableExtra(ARG_PAY_FOR_THING);
        mPayStatus = (PayStatus) getIntent().getSerializableExtra(ARG_PAY_STATUS);
        initEvent();
    }
}

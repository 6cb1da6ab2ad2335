/*
 * Shows one tab of wholesale-mall orders as a paged list with pull-to-refresh and load-more,
 * filtered by the OrderProgressType passed through newInstance. A refresh or load-more calls
 * requestOrders, which syncs server time and then asks the ViewModel for a page. The orders
 * observer then replaces or appends to the list, using the mRefresh and mPage state that call left
 * behind. Item buttons are dispatched on the order's button type to other screens, confirmation
 * dialogs or direct ViewModel actions, and a successful action's LiveData result triggers a
 * reload. Dialogs opened here are tracked so that returning to the fragment closes them before
 * refreshing.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solvaro.base.BaseDialog;
import com.solvaro.base.BottomSheetDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentOrdersBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.OrdersWholesaleMallBean;
import com.solvaro.zhangerbao.ui.activity.ModifyReceivingAddressActivity;
import com.solvaro.zhangerbao.ui.activity.TransportInfoActivity;
import com.solvaro.zhangerbao.ui.activity.WholesaleMallOrderDetailActivity;
import com.solvaro.zhangerbao.ui.activity.WholesaleWaresPayActivity;
import com.solvaro.zhangerbao.ui.adapter.OrdersWholesaleMallAdapter;
import com.solvaro.zhangerbao.ui.dialog.ConfirmDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.view.StatusLayout;
import com.solvaro.zhangerbao.viewmodel.OrdersWholesaleMallViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.sign.MoneyUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.toast.ToastUtils2;

import app.input.DecimalDigitsFilter;
import app.input.MaxValueDecimalFilter;
import app.input.SimpleTextWatcher;

import app.core.AppHelper;

import app.prefs.UserSession;

public class WholesaleMallOrdersFragment extends AppFragment {

    private FragmentOrdersBinding mBinding;
    /**
     * Argument key shared by newInstance, which writes the type, and onCreate, which reads it
     * back.
     */
    private final static String ARG_ORDER_PROGRESS_TYPE = "order_progress_type";
    private List<OrdersWholesaleMallBean> mListOrders = new ArrayList<>();
    /**
     * Built around the mListOrders instance itself; the orders observer mutates that list in place
     * and then calls notifyDataSetChanged.
     */
    private final MultiTypeAdapter mAdapterOrders = new MultiTypeAdapter(mListOrders);
    private final OrdersWholesaleMallAdapter mBinderWholesale = new OrdersWholesaleMallAdapter();
    private OrdersWholesaleMallViewModel mVmOrders;
    /**
     * Read from the arguments in onCreate; its string code is the order-type filter sent with
     * every page request.
     */
    private OrderProgressType mOrderProgressType;
    /**
     * Page last requested: set to 1 on refresh, incremented before a load-more, and decremented
     * again when a load-more fails so that a retry asks for the same page.
     */
    private int mPage = 1;
    /**
     * Whether the latest request was a refresh; the orders observer reads it to choose between
     * replacing the list and finishing the refresh, or appending and finishing the load-more.
     */
    private boolean mRefresh = true;
    /**
     * Dialogs that onResume dismisses; the redeem dialog, the just-sell sheet and its confirm
     * dialog are added here, and those handlers clear the list before adding.
     */
    private List<BaseDialog> mListDialog = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the observers registered in subscribeToModel and every
        // request call work with the same ViewModel instance.
        mVmOrders = new ViewModelProvider(this).get(OrdersWholesaleMallViewModel.class);
        if (getArguments() != null) {
            mOrderProgressType = (OrderProgressType) getArguments().getSerializable(ARG_ORDER_PROGRESS_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrdersBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // View setup, observers and listeners are registered only on the first resume, so later
        // resumes do not add duplicate observers, item decorations or adapter registrations.
        if (first) {
            initView();
            subscribeToModel();
            initEvent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard(mBinding.getRoot());
        // Dialogs left open from before the pause are closed and forgotten. autoRefresh then fires
        // the onRefresh listener, so each return to the page reloads page 1.
        for (BaseDialog baseDialog : mListDialog) {
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
        }
        mListDialog.clear();
        mBinding.refresh.autoRefresh();
    }

    private void initEvent() {

        // Both gestures go through requestOrders: true resets to page 1 and false advances one
        // page.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestOrders(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestOrders(false);
            }
        });

        // Tapping the item's child view opens the order detail and passes the delivery status as
        // text, for example 2 becomes "2".
        mBinderWholesale.setItemChildClickListener((view, position, data) -> WholesaleMallOrderDetailActivity.start(getAttachActivity(), data.getOrderSn(), data.getDeliveryStatus() + ""));

        mBinderWholesale.setItemClickListener((view, position, data) -> {

            // The order's button-type string selects the action; a value that matches no case does
            // nothing.
            switch (data.getBtnType()) {
                case "just_pay": {
                    //去付款
                    WholesaleWaresPayActivity.start(getAttachActivity(), data.getOrderSn(), data.getId(), data.getTotalMoney());
                    break;
                }
                case "cancle_order": {
                    // Confirmation is handed to a listener object holding this fragment and the
                    // order; no cancel request is sent from this method itself.
                    new MessageDialog.Builder(getAttachActivity())
                            .setTitle("取消订单")
                            .setMessage("确定要取消订单")
                            .setListener(new WholesaleMallOrderCancelListener(this, data))
                            .show();
                    break;
                }
                case "confirm_receive": {
                    // With delivery status 0 the tap only shows a toast; any other status opens
                    // the confirm-receive dialog.
                    if (data.getDeliveryStatus() == 0) {
                        ToastUtils2.show(getAttachActivity(), "商家正在发货中...");
                        return;
                    } else {
                        new MessageDialog.Builder(getAttachActivity())
                                .setTitle("确认收货")
                                .setMessage("是否确认收货！")
                                .setListener(new WholesaleMallOrderRemoveListener(this, data))
                                .show();
                    }
                    break;
                }
                case "look_transport": {
                    // Tracking opens under the wholesale page type only for a nonzero delivery
                    // status; otherwise the same toast as confirm-receive appears.
                    if (data.getDeliveryStatus() == 0) {
                        ToastUtils2.show(getAttachActivity(), "商家正在发货中...");
                    } else {
                        TransportInfoActivity.start(getAttachActivity(), TransportInfoActivity.PageType.WHOLESALE, data.getOrderSn());
                    }
                    break;
                }
                case "look_detail": {
                    WholesaleMallOrderDetailActivity.start(getAttachActivity(), data.getOrderSn(), data.getDeliveryStatus() + "");
                    break;
                }
                case "modify_address": {
                    //重新编辑地址
                    ModifyReceivingAddressActivity.StartParams params = new ModifyReceivingAddressActivity.StartParams();
                    params.setId(data.getId());
                    params.setDistrict(data.getOrderSn());
                    params.setName(data.getLogisticsName());
                    params.setPhone(data.getLogisticsPhone());
                    params.setCity(data.getLogisticsAddress());
                    params.setProvince(data.getLogisticsRegion());
                    params.setDefault(false);
                    params.setDetailAddress("1");
                    ModifyReceivingAddressActivity.start(getAttachActivity(), params);
                    break;
                }
                case "just_sell": {
                    buySellJustSell(data);
                    break;
                }
                case "cancle_sell": {
                    // There is no confirmation step. The progress dialog shows at once, and the
                    // getLiveDataCancleSell observer hides it when the result arrives.
                    showProgressDialog();
                    mVmOrders.cancleSell(data.getOrderSn());
                    break;
                }
                case "redeem": {
                    // The tracking list is cleared first, so afterwards only this dialog is closed
                    // by onResume. The message uses font tags to show the current and redeem
                    // totals in red.
                    mListDialog.clear();
                    BaseDialog redeemDialog = new ConfirmDialog.RichMessageDialogBuilder(getAttachActivity())
                            .setTitle("提示")
                            .setMessage("当前购买价格<font color=red>" + data.getCurrentTotalMoney() + "</font>元，赎回价格<font color=red>" + data.getBackTotalMoney() + "</font>元<br>是否赎回商品？")
                            .setConfirm("是")
                            .setCancel("否")
                            .setListener(new WholesaleMallOrderDeleteListener(this, data))
                            .create();
                    redeemDialog.show();
                    mListDialog.add(redeemDialog);
                    break;
                }
            }

        });
    }

    /**
     * Builds the just-sell bottom sheet for one order. It shows the good's image, title, reference
     * price, copies and total weight. The user sets a sale price, and the ±100 buttons keep it
     * between 0 and the reference price. Submit opens a confirmation with the computed total
     * before the listener sends the sale.
     */
    private void buySellJustSell(OrdersWholesaleMallBean data) {
        // Clearing first means only this sheet and its confirm dialog stay tracked for dismissal
        // in onResume.
        mListDialog.clear();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getAttachActivity());
        mListDialog.add(bottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_wholesale_buysell_order_justsell);
        ImageView ivGoodImage = bottomSheetDialog.findViewById(R.id.iv_good_image);
        GlideApp.with(getAttachActivity())
                .load(data.getImage())
                .into(ivGoodImage);
        TextView tvGoodTitle = bottomSheetDialog.findViewById(R.id.tv_good_title);
        tvGoodTitle.setText(data.getTitle());
        TextView tvGoodPrice = bottomSheetDialog.findViewById(R.id.tv_reference_price);
        tvGoodPrice.setText("参考价：" + data.getLimPrice() + "元/公斤");
        TextView tvGoodCopies = bottomSheetDialog.findViewById(R.id.tv_good_copies);
        tvGoodCopies.setText(data.getTotalPart() + "份");
        TextView tvGoodWeight = bottomSheetDialog.findViewById(R.id.tv_good_weight);
        tvGoodWeight.setText("总" + data.getTotalWeight() + "公斤");
        EditText etPrice = bottomSheetDialog.findViewById(R.id.et_price);
        Button btnReduce = bottomSheetDialog.findViewById(R.id.btn_reduce);
        Button btnPlus = bottomSheetDialog.findViewById(R.id.btn_plus);
        // An empty weight or reference price falls back to 0; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        double weight = 0;
        if (!TextUtils.isEmpty(data.getTotalWeight())) {
            weight = Double.parseDouble(data.getTotalWeight());
        }
        double refPrice = 0;
        if (!TextUtils.isEmpty(data.getLimPrice())) {
            refPrice = Double.parseDouble(data.getLimPrice());
        }
        // The reference price passes through a string into MoneyUtil.roundStringToCents; the
        // result is both the input cap and the field's starting value.
        double marketPrice = MoneyUtil.roundStringToCents(refPrice + "");
        // The filters receive 2 as the decimal-digit setting, and the cap together with its
        // over-limit message.
        etPrice.setFilters(new InputFilter[]{
                new DecimalDigitsFilter(2),
                new MaxValueDecimalFilter(marketPrice, "输入价格不可高于参考价！")
        });
        etPrice.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Prefills the field with the cap; concatenating a double yields text such as "320.0".
        etPrice.setText(marketPrice + "");

        ImageView ivClose = bottomSheetDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener((v) -> {
            bottomSheetDialog.dismiss();
        });
        // Lowers the price by 100 and clamps it at zero: 250 becomes "150.0", while 80 would give
        // -20, so the field shows "0.00". The cursor then moves to the end of the new text.
        btnReduce.setOnClickListener((v) -> {
            String priceStr = etPrice.getText().toString();
            double price = 0;
            if (!TextUtils.isEmpty(priceStr)) {
                price = Double.parseDouble(priceStr);
            }
            price = price - 100;
            if (price >= 0) {
                etPrice.setText(price + "");
            } else {
                etPrice.setText("0.00");
            }
            etPrice.setSelection(etPrice.getText().length());
        });
        btnPlus.setOnClickListener((v) -> {
            String priceStr = etPrice.getText().toString();
            double price = 0;
            if (!TextUtils.isEmpty(priceStr)) {
                price = Double.parseDouble(priceStr);
            }
            // An exact match with the cap stops at a toast. Otherwise the price rises by 100 and
            // is capped: with a cap of 320, 150 becomes "250.0", and 250 would reach 350, so
            // "320.0" is set.
            if (price == marketPrice) {
                showToast("输入价格不可高于参考价！");
                return;
            }
            price = price + 100;
            if (price <= marketPrice) {
                etPrice.setText(price + "");
            } else {
                etPrice.setText(marketPrice + "");
            }
            etPrice.setSelection(etPrice.getText().length());
        });
        // Copied into a final local because the submit lambda cannot capture weight, which is
        // reassigned above.
        double finalWeight = weight;
        bottomSheetDialog.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String priceStr = etPrice.getText().toString();
            if (TextUtils.isEmpty(priceStr)) {
                showToast("请输入出售价格");
                return;
            }
            // The total is the price through roundStringToCents times the weight; for example, a
            // price of 12.5 and a weight of 40 give 500.0 in the message.
            double totalPrice = MoneyUtil.roundStringToCents(priceStr) * finalWeight;
            // On confirm, the listener receives the sheet, the order and the price field. The
            // dialog is tracked so that onResume can close it.
            BaseDialog justSellConfirmDialog = new ConfirmDialog.RichMessageDialogBuilder(getAttachActivity())
                    .setTitle("提示")
                    .setMessage("您的交易数量为" + finalWeight + "公斤<br>总价为<font color=red>" + totalPrice + "</font>元")
                    .setConfirm("是")
                    .setConfirmStyle(Typeface.NORMAL)
                    .setCancel("否")
                    .setListener(new WholesaleMallOrderEditListener(this, bottomSheetDialog, data, etPrice))
                    .create();
            justSellConfirmDialog.show();
            mListDialog.add(justSellConfirmDialog);
        });
        bottomSheetDialog.show();
    }

    public void subscribeToModel() {
        // Progress and any shared status layout are cleared first, so a stale error or empty view
        // never stays over a newer result.
        mVmOrders.getLiveDataOrders().observe(this, result -> {
            hideProgressDialog();
            hideShareStatusLayout();
            if (result.getCode() != 200) {
                // 请求失败了
                if (mRefresh) {
                    // A failed refresh keeps any existing items and only shows a toast; the error
                    // status layout covers the list only when it is empty.
                    mBinding.refresh.finishRefresh(false);
                    if (mListOrders.size() > 0) {
                        ToastUtils2.show(getAttachActivity(), result.getMessage());
                    } else {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showError(result.getMessage());
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    }
                } else {
                    mBinding.refresh.finishLoadMore(false);
                    // Undoes the increment made in requestOrders, so the next load-more requests
                    // the same page again.
                    mPage--;
                }
            } else {
                // 请求成功了
                String json = getGson().toJson(result.getData().get("list"));
                Type type = new TypeToken<List<OrdersWholesaleMallBean>>() {
                }.getType();
                List<OrdersWholesaleMallBean> newOrders = getGson().fromJson(json, type);
                if (mRefresh) {
                    mBinding.refresh.finishRefresh();
                    // A refresh replaces every item; an empty page leaves the list empty and shows
                    // the empty status layout instead.
                    mListOrders.clear();
                    if (newOrders.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showEmpty("暂无订单记录", null);
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    } else {
                        mListOrders.addAll(newOrders);
                    }
                    mAdapterOrders.notifyDataSetChanged();
                } else {
                    // On load-more, an empty page ends paging with the no-more-data state;
                    // otherwise the new items are appended.
                    if (newOrders.size() <= 0) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refresh.finishLoadMore();
                        mListOrders.addAll(newOrders);
                        mAdapterOrders.notifyDataSetChanged();
                    }
                }
            }
        });

        // A successful cancel reloads page 1 directly through requestOrders rather than
        // autoRefresh. The progress dialog shown here is hidden by the orders observer.
        mVmOrders.getLiveDataCancleOrder().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(getAttachActivity(), result.getMessage());
            } else {
                showProgressDialog();
                requestOrders(true);
            }
        });

        // Same flow as cancel: on failure a toast, on success a progress dialog and a direct
        // reload of page 1.
        mVmOrders.getLiveDataConfirmReceive().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(getAttachActivity(), result.getMessage());
            } else {
                showProgressDialog();
                requestOrders(true);
            }
        });

        // Just-sell, cancel-sell and redeem all toast the server message. Only on code 200 do they
        // start the refresh animation, which reloads page 1 through onRefresh.
        mVmOrders.getLiveDataJustSell().observe(this, result -> {
            hideProgressDialog();
            showToast(result.getMessage());
            if (result.getCode() == 200) {
                mBinding.refresh.autoRefresh();
            }
        });

        mVmOrders.getLiveDataCancleSell().observe(this, result -> {
            hideProgressDialog();
            showToast(result.getMessage());
            if (result.getCode() == 200) {
                mBinding.refresh.autoRefresh();
            }
        });

        mVmOrders.getLiveDataRedeem().observe(this, result -> {
            hideProgressDialog();
            showToast(result.getMessage());
            if (result.getCode() == 200) {
                mBinding.refresh.autoRefresh();
            }
        });
    }

    /**
     * 初始化订单列表
     */
    private void initView() {
        // Each item gets top spacing from dp_6 and left and right spacing from dp_10, with no
        // bottom offset.
        mAdapterOrders.register(OrdersWholesaleMallBean.class, mBinderWholesale);
        mBinding.recycler.setAdapter(mAdapterOrders);
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_6);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_10);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.dp_10);
            }
        });
    }

    /**
     * Each constant's string code is the order-type value sent by requestOrders. As an enum it is
     * Serializable, which lets newInstance place it in the arguments bundle.
     */
    public enum OrderProgressType {
        // 全部
        ALL("1"),
        // 待支付
        UNPAID("2"),
        // 待收货
        UNRECEIVED("3"),
        // 已完成
        COMPLETE("4"),
        // 买卖
        BUYANDSELL("5");

        OrderProgressType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderType() {
            return orderType;
        }

        public String orderType;
    }

    /**
     * onCreate reads the type back from these arguments; a fragment created without them has no
     * type set.
     */
    public static WholesaleMallOrdersFragment newInstance(OrderProgressType type) {
        WholesaleMallOrdersFragment fragment = new WholesaleMallOrdersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDER_PROGRESS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page state changes only inside the server-time callback, just before the request, so the
     * observer sees the state of the latest request. The synced time and session token are sent
     * with the type code and page.
     */
    private void requestOrders(boolean refresh) {
        AppHelper.syncServerTime(false, (success, time) -> {
            if (refresh) {
                mRefresh = true;
                mPage = 1;
            } else {
                mRefresh = false;
                mPage++;
            }
            mVmOrders.requestOrders(mOrderProgressType.getOrderType(), time + "", UserSession.getInstance().getToken(), mPage);
        });
    }

    /**
     * Only the progress dialog is shown here. The request waits for the server time, and its
     * result comes through getLiveDataCancleOrder.
     */
    private void doCancelOrder(OrdersWholesaleMallBean order, BaseDialog dialog) {
        showProgressDialog();
        AppHelper.syncServerTime(false, (success, time) -> {
            mVmOrders.requestCancleOrder(order.getOrderSn(), UserSession.getInstance().getToken(), time + "");
        });
    }

    /**
     * Closes the confirmation before showing progress; the result comes through
     * getLiveDataConfirmReceive.
     */
    private void doConfirmReceive(OrdersWholesaleMallBean order, BaseDialog dialog) {
        dialog.dismiss();
        showProgressDialog();
        mVmOrders.confirmReceive(order.getOrderSn());
    }

    /**
     * Closes both the confirm dialog and the sheet, then sends the price text exactly as typed,
     * not the rounded value used for the displayed total.
     */
    private void doJustSell(BottomSheetDialog bottomSheetDialog, OrdersWholesaleMallBean data, EditText etPrice, BaseDialog dialog) {
        dialog.dismiss();
        bottomSheetDialog.dismiss();
        showProgressDialog();
        mVmOrders.justSell(data.getOrderSn(), etPrice.getText().toString());
    }

    /**
     * The getLiveDataRedeem observer handles the result and refreshes the list on success.
     */
    private void doRedeem(OrdersWholesaleMallBean data, BaseDialog dialog) {
        dialog.dismiss();
        showProgressDialog();
        mVmOrders.redeem(data.getOrderSn());
    }

    // 供对话框监听器回调使用
    public static void redeemOrder(WholesaleMallOrdersFragment fragment, OrdersWholesaleMallBean order, BaseDialog dialog) {
        fragment.doRedeem(order, dialog);
    }

    /**
     * These static forwarders take the fragment explicitly and call its private action methods.
     * Objects that hold a fragment reference can then run an action along with the dialog that
     * confirmed it.
     */
    public static void cancelOrder(WholesaleMallOrdersFragment fragment, OrdersWholesaleMallBean order, BaseDialog dialog) {
        fragment.doCancelOrder(order, dialog);
    }

    public static void confirmReceiveOrder(WholesaleMallOrdersFragment fragment, OrdersWholesaleMallBean order, BaseDialog dialog) {
        fragment.doConfirmReceive(order, dialog);
    }

    public static void confirmJustSell(WholesaleMallOrdersFragment fragment, BottomSheetDialog bottomSheetDialog, OrdersWholesaleMallBean data, EditText etPrice, BaseDialog dialog) {
        fragment.doJustSell(bottomSheetDialog, data, etPrice, dialog);
    }

}

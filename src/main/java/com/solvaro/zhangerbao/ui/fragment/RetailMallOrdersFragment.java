/*
 * Shows one tab of retail orders, filtered by the OrderProgressType passed to newInstance, in a
 * paged recycler with refresh and load-more. Each request first waits for
 * AppHelper.syncServerTime, then updates mPage and mRefresh and calls OrdersRetailMallViewModle.
 * The orders observer reads mRefresh to decide whether to replace or append rows in mListOrders.
 * Row buttons open the payment, detail, address or transport screens, or a confirmation dialog.
 * The static onCancelOrderDialog and onConfirmReceiveDialog send the cancel and receipt requests,
 * and a success of either reloads page one.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentOrdersBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.OrdersRetailMallBean;
import com.solvaro.zhangerbao.ui.activity.ModifyReceivingAddressActivity;
import com.solvaro.zhangerbao.ui.activity.RetailMallOrderDetailActivity;
import com.solvaro.zhangerbao.ui.activity.RetailWaresPayActivity;
import com.solvaro.zhangerbao.ui.activity.TransportInfoActivity;
import com.solvaro.zhangerbao.ui.adapter.OrdersRetailMallAdapter;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.view.StatusLayout;
import com.solvaro.zhangerbao.viewmodel.OrdersRetailMallViewModle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import app.core.AppHelper;

import app.prefs.UserSession;

import app.toast.ToastUtils2;

/**
 *  描述：零售商城订单模块-各种状态订单列表显示页面
 */
public class RetailMallOrdersFragment extends AppFragment {

    /**
     * Bundle key under which newInstance stores the order type and onCreate reads it back.
     */
    private static final String ARG_ORDER_PROGRESS_TYPE = "order_progress_type";

    private FragmentOrdersBinding mBinding;
    private OrderProgressType mOrderProgressType;
    private OrdersRetailMallAdapter mOrdersMallBinder;
    private OrdersRetailMallViewModle mVmOrders;

    private List<OrdersRetailMallBean> mListOrders = new ArrayList<>();
    private MultiTypeAdapter mAdapterOrders = new MultiTypeAdapter(mListOrders);

    /**
     * mPage is the page last requested, starting at 1. mRefresh records whether that request was a
     * refresh, which the observer uses to choose between replacing and appending.
     */
    private int mPage = 1;
    private boolean mRefresh = true;

    /**
     * Called from every onResume, so returning to this tab always reloads from page one behind a
     * progress dialog.
     */
    private void initData() {
        showProgressDialog(); 
        requestOrders(true);
    }

    private void initEvent() {

        // Refresh restarts at page one, and load more asks for the next page. The header and
        // footer animations are ended in the orders observer.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestOrders(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestOrders(true);
            }
        });

        // Tapping a row opens the order detail with the order number and the delivery status as a
        // string.
        mOrdersMallBinder.setItemClickListener((view, pos, item) -> RetailMallOrderDetailActivity.start(getAttachActivity(), item.getOrderSn(), "" + item.getDeliveryStatus()));

        mOrdersMallBinder.setActionListener((view, pos, item) -> {
            switch (view.getId()) {
                case R.id.btn_just_pay: {
                    // The payment screen receives the order number, the order id and the total
                    // price.
                    RetailWaresPayActivity.start(getAttachActivity(), // 上下文
                            item.getOrderSn(), // 订单编号
                            item.getId(), // 真实id
                            item.getTotalMoney()); // 商品总价
                }
                break;
                case R.id.btn_cancle_order: {
                    // Cancelling needs confirmation. The dialog listener is given this fragment
                    // and the order.
                    new MessageDialog.Builder(getAttachActivity())
                            .setTitle("取消订单")
                            .setMessage("确定要取消订单")
                            .setListener(new RetailMallOrderCancelListener(this, item))
                            .show();
                }
                break;
                case R.id.btn_modify_address: {
                    // Fills the address screen's parameters from the order's id, order number and
                    // logistics fields, with default set to false.
                    ModifyReceivingAddressActivity.StartParams startParams = new ModifyReceivingAddressActivity.StartParams();
                    startParams.setId(item.getId());
                    startParams.setDistrict(item.getOrderSn());
                    startParams.setName(item.getLogisticsName());
                    startParams.setPhone(item.getLogisticsPhone());
                    startParams.setCity(item.getLogisticsAddress());
                    startParams.setProvince(item.getLogisticsRegion());
                    startParams.setDefault(false);
                    startParams.setDetailAddress("2");
                    ModifyReceivingAddressActivity.start(getAttachActivity(), startParams);
                }
                break;
                case R.id.btn_look_detail: {
                    RetailMallOrderDetailActivity.start(getAttachActivity(), item.getOrderSn(), item.getDeliveryStatus() + "");
                }
                break;
                case R.id.btn_look_transport: {
                    // A delivery status of 0 shows the still-shipping toast, and the return leaves
                    // the listener without opening transport info.
                    if (item.getDeliveryStatus() == 0){
                        ToastUtils2.show(getAttachActivity(), "商家正在发货中...");
                        return;
                    }
                    TransportInfoActivity.start(getAttachActivity(), TransportInfoActivity.PageType.RETAIL, item.getOrderSn());
                }
                break;
                case R.id.btn_confirm_receive: {
                    // The same status 0 guard as for transport, so receipt can only be confirmed
                    // once the status is nonzero.
                    if (item.getDeliveryStatus() == 0) {
                        ToastUtils2.show(getAttachActivity(), "商家正在发货中...");
                        return;
                    }
                    new MessageDialog.Builder(getAttachActivity())
                            .setTitle("确认收货")
                            .setMessage("是否确认收货！")
                            .setListener(new RetailMallOrderRemoveListener(this, item))
                            .show();
                }
                break;
                // This button opens transport info with no status check.
                case R.id.btn_finishorder_look_transport: {
                    TransportInfoActivity.start(getAttachActivity(), TransportInfoActivity.PageType.RETAIL, item.getOrderSn());
                }
            }
        });
    }

    private void initView() {
        mOrdersMallBinder = new OrdersRetailMallAdapter();
        mAdapterOrders.register(OrdersRetailMallBean.class, mOrdersMallBinder);
        mBinding.recycler.setAdapter(mAdapterOrders);

        // Gives each order card dp_6 of space above and dp_10 on both sides.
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

    private void requestOrders(boolean refresh) {

        // The page counter changes inside the time callback, just before the request. For example,
        // a refresh sets mPage to 1, and two load mores then make it 3.
        AppHelper.syncServerTime(false, (synced, time) -> {
            if (refresh) {
                mRefresh = true;
                mPage = 1;
            }
            else {
                mRefresh = false;
                mPage += 1;
            }
            // The server time is sent as a string, together with the session token and the page
            // number.
            mVmOrders.requestOrders(mOrderProgressType.getOrderType(), time+"", UserSession.getInstance().getToken(), mPage); // 请求订单列表
        });

    }

    /**
     * The type is stored as a Serializable argument, so it is still available when the fragment is
     * recreated from its arguments.
     */
    public static RetailMallOrdersFragment newInstance(OrderProgressType type) {
        RetailMallOrdersFragment fragment = new RetailMallOrdersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDER_PROGRESS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVmOrders = new ViewModelProvider(this).get(OrdersRetailMallViewModle.class);
        // newInstance always supplies the type argument read here.
        if (getArguments() != null) {
            mOrderProgressType = (OrderProgressType) getArguments().getSerializable(ARG_ORDER_PROGRESS_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrdersBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // initView must run before initEvent, because initEvent sets listeners on
        // mOrdersMallBinder, which initView creates.
        if (first) {
            initView();
            subscribeToModel();
            initEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    public void subscribeToModel() {
        mVmOrders.getLiveDataOrders().observe(this, httpResult -> {
            // Every result first hides the progress dialog and the shared status layout, so an
            // earlier empty or error view is cleared.
            hideProgressDialog();
            hideShareStatusLayout();
            if (httpResult.getCode() == 200) {
                String json = getGson().toJson(((Map) httpResult.getData()).get("list"));
                List<OrdersRetailMallBean> orders = getGson().fromJson(json, new TypeToken<List<OrdersRetailMallBean>>() {}.getType());
                // A refresh replaces the rows. If it returns none, the "no orders" status layout
                // covers the recycler.
                if (mRefresh) {
                    mBinding.refresh.finishRefresh();
                    mListOrders.clear();
                    if (orders.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showEmpty("暂无订单记录", null);
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    } else {
                        mListOrders.addAll(orders);
                    }
                    mAdapterOrders.notifyDataSetChanged();
                }
                else {
                    // On load more, an empty page ends paging with no more data and mPage keeps
                    // that page number. A non-empty page is appended.
                    if (orders.size() <= 0) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refresh.finishLoadMore();
                        mListOrders.addAll(orders);
                        mAdapterOrders.notifyDataSetChanged();
                    }
                }
            }
            else {
                // A failed refresh keeps the old rows. With no rows the error status layout is
                // shown; otherwise only a toast appears.
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);
                    if (mListOrders.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showError(httpResult.getMessage());
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    } else {
                        ToastUtils2.show(getAttachActivity(), httpResult.getMessage());
                    }
                }
                else {
                    // A failed load more ends the footer animation and the page goes back; the
                    // rows already shown stay unchanged.
                    mBinding.refresh.finishLoadMore(false);
                    mPage--;
                }
            }
        });

        // After a successful cancel the tab reloads from page one, so the order's new state is
        // shown.
        mVmOrders.getLiveDataCancleOrder().observe(this, httpResult -> {
            hideProgressDialog();
            if (httpResult.getCode() == 200) {
                showProgressDialog();
                requestOrders(true);
            }
            else {
                ToastUtils2.show(getAttachActivity(), httpResult.getMessage());
            }
        });

        // Confirming receipt is handled the same way: success reloads page one, and failure shows
        // the server message.
        mVmOrders.getLiveDataConfirmReceive().observe(this, httpResult -> {
            hideProgressDialog();
            if (httpResult.getCode() == 200) {
                showProgressDialog();
                requestOrders(true);
            }
            else {
                ToastUtils2.show(getAttachActivity(), httpResult.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog, shows progress and sends the order number to confirmReceive. The
     * receipt observer hides the progress.
     */
    public static void onConfirmReceiveDialog(RetailMallOrdersFragment fragment, OrdersRetailMallBean item, BaseDialog dialog) {
        dialog.dismiss();
        fragment.showProgressDialog();
        fragment.mVmOrders.confirmReceive(item.getOrderSn());
    }

    /**
     * Shows progress, then sends the cancel request with the order number, token and server time
     * once the time callback runs.
     */
    public static void onCancelOrderDialog(RetailMallOrdersFragment fragment, OrdersRetailMallBean item, BaseDialog dialog) {
        fragment.showProgressDialog();
        AppHelper.syncServerTime(false, (synced, time) -> fragment.mVmOrders.requestCancleOrder(item.getOrderSn(), UserSession.getInstance().getToken(), time+""));
    }

    /**
     * Order filter for each tab. Its code, "1" to "4", is what requestOrders sends as the order
     * type.
     */
    public enum OrderProgressType {
        ALL("1"),
        UNPAID("2"),
        UNRECEIVED("3"),
        COMPLETE("4");

        public String orderType;

        OrderProgressType(String type) {
            this.orderType = type;
        }

        public String getOrderType() {
            return orderType;
        }

    }

}

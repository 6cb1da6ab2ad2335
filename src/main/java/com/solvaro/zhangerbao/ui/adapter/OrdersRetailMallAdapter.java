/*
 * Binds mall order beans to order cards showing image, time, title, unit price, item count and
 * total. From the bean's status code it chooses the status label, its color and which of three
 * button groups is visible. Two independent listeners are used: itemClickListener receives taps on
 * the whole card, and orderActionListener receives taps on all seven action buttons. Every button
 * handler applies the same ClickUtils.isFastClick() check and forwards in the same way, passing
 * the tapped button as the view.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerOrdersRetailMallBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.OrdersRetailMallBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import listener.ItemClickListener;
import app.util.ClickUtils;

/**
 * 商城订单列表
 */
public class OrdersRetailMallAdapter extends BaseBindingAdapter<OrdersRetailMallBean, ViewHolderQuick> {

    /**
     * One receiver for all seven action buttons; it gets the tapped button, the card position and
     * the bean.
     */
    @Nullable
    public ItemClickListener<OrdersRetailMallBean> orderActionListener;
    /**
     * Treated as optional: convert checks it for null before wiring card taps.
     */
    public ItemChildClickListener<OrdersRetailMallBean> itemClickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull OrdersRetailMallBean item) {
        // Both listeners are read at bind time, so set them before the list binds, or rebind
        // afterwards, for taps to arrive.
        if (itemClickListener != null) {
            helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));
        }

        RecyclerOrdersRetailMallBinding binding = RecyclerOrdersRetailMallBinding.bind(helper.itemView);
        GlideApp.with(helper.itemView.getContext()).load(item.getImage()).into(binding.ivWares);
        // Fixed prefixes wrap the values; for example, a total number of 3 shows "共计3件" and a
        // total money of "12.5" shows "合计￥12.5".
        binding.tvCreateTime.setText("订单时间：" + item.getCreateTime());
        binding.tvWaresName.setText(item.getTitle());
        binding.tvUnitPrice.setText(item.getPrice());
        binding.tvAmount.setText("共计" + item.getTotalNum() + "件");
        binding.tvTotalPrice.setText("合计￥" + item.getTotalMoney());
        // Hidden on every bind, so no card shows the tag whatever its status.
        binding.tvTag.setVisibility(View.GONE);
        //设置监听
        if (orderActionListener != null) {
            binding.btnCancleOrder.setOnClickListener(v -> onCancelOrderClicked(helper, item, v));
            binding.btnConfirmReceive.setOnClickListener(v -> onConfirmReceiveClicked(helper, item, v));
            binding.btnJustPay.setOnClickListener(v -> onJustPayClicked(helper, item, v));
            binding.btnLookDetail.setOnClickListener(v -> onLookDetailClicked(helper, item, v));
            binding.btnLookTransport.setOnClickListener(v -> onLookTransportClicked(helper, item, v));
            binding.btnFinishorderLookTransport.setOnClickListener(v -> onFinishLookTransportClicked(helper, item, v));
            binding.btnModifyAddress.setOnClickListener(v -> onModifyAddressClicked(helper, item, v));
        }

        //状态：1待支付，2待收货，3已完成 ，4已取消
        String status = item.getStatus();
        // Running ahead of the switch means a card recycled from a cancelled order gets this
        // button back when it is rebound with any other status.
        binding.btnConfirmReceive.setVisibility(View.VISIBLE);
        // A switch on a String needs a non-null value, or it throws NullPointerException. Cases
        // "1" to "3" each set all three group visibilities, so a recycled card does not keep a
        // group from its previous status.
        switch (status) {
            case "1":
                // For example, status "1" shows this label and makes only the unpaid group
                // visible.
                binding.tvOrderStatus.setText("待支付");
                binding.tvOrderStatus.setTextColor(0xffeb5349);
                binding.layoutlCancleAndFinishButtons.setVisibility(View.GONE);
                binding.layoutlUnpaidButtons.setVisibility(View.VISIBLE);
                binding.layoutlUnreceivedButtons.setVisibility(View.GONE);
                break;
            case "2":
                binding.tvOrderStatus.setText("待收货");
                binding.tvOrderStatus.setTextColor(0xff19a423);
                binding.layoutlCancleAndFinishButtons.setVisibility(View.GONE);
                binding.layoutlUnpaidButtons.setVisibility(View.GONE);
                binding.layoutlUnreceivedButtons.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.tvOrderStatus.setText("已完成");
                binding.tvOrderStatus.setTextColor(0xff999999);
                binding.layoutlCancleAndFinishButtons.setVisibility(View.VISIBLE);
                binding.layoutlUnpaidButtons.setVisibility(View.GONE);
                binding.layoutlUnreceivedButtons.setVisibility(View.GONE);
                break;
            // Cancelled: shows the same group as completed, but hides the confirm-receive button,
            // which every other bind shows again.
            case "4":
                binding.tvOrderStatus.setText("已取消");
                binding.tvOrderStatus.setTextColor(0xff999999);
                binding.layoutlCancleAndFinishButtons.setVisibility(View.VISIBLE);
                binding.btnConfirmReceive.setVisibility(View.GONE);
                binding.layoutlUnpaidButtons.setVisibility(View.GONE);
                binding.layoutlUnreceivedButtons.setVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerOrdersRetailMallBinding binding = RecyclerOrdersRetailMallBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    public void setActionListener(@Nullable ItemClickListener<OrdersRetailMallBean> listener) {
        orderActionListener = listener;
    }

    public void setItemClickListener(@Nullable ItemChildClickListener<OrdersRetailMallBean> listener) {
        itemClickListener = listener;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull OrdersRetailMallBean bean, View v) {
        // Forwards the whole card, with its layout position read at tap time, to
        // itemClickListener.
        itemClickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
    }

    /**
     * 处理取消订单
     */
    private void onCancelOrderClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // The view passed on is the tapped button v, not the card, so the receiver tells the seven
        // actions apart only by that view.
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理确认收货
     */
    private void onConfirmReceiveClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // Forwards the confirm-receive button itself as the view, so the receiver can tell it
        // apart from the other actions.
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理立即支付
     */
    private void onJustPayClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // The pay button reaches the same onItemClick as every other action; only v differs.
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理查看详情
     */
    private void onLookDetailClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // The detail button is forwarded the same way; the position is read when it is tapped.
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理查看物流
     */
    private void onLookTransportClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // This transport button belongs to the unreceived group, shown for status "2".
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理已完成订单的查看物流
     */
    private void onFinishLookTransportClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // This transport button belongs to the group shown for statuses "3" and "4".
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }

    /**
     * 处理修改地址
     */
    private void onModifyAddressClicked(ViewHolderQuick helper, OrdersRetailMallBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // Forwards the modify-address button through the same single onItemClick callback.
        orderActionListener.onItemClick(v, helper.getLayoutPosition(), bean);
    }
}

/*
 * Binds one wholesale-mall order per row: product image, order time, title, piece count, a
 * coloured tag for the order type, a status label, price lines and up to three action buttons.
 * Order type "3" and the other types run through two separate status switches. Each switch decides
 * which buttons show, their captions, and the OrderActions string stored as each button's tag. A
 * button tap copies that tag into the bean with setBtnType and hands the bean to
 * itemClickListener. A tap elsewhere on the row goes to itemChildClickListener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import listener.ItemClickListener;
import app.util.ClickUtils;

import com.solvaro.zhangerbao.databinding.RecyclerOrdersWholesaleMallBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.OrdersWholesaleMallBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

public class OrdersWholesaleMallAdapter extends BaseBindingAdapter<OrdersWholesaleMallBean, ViewHolderQuick> {

    /**
     * 点击监听器
     */
    public ItemClickListener<OrdersWholesaleMallBean> itemClickListener;
    /**
     * 孩子点击监听器
     */
    public ItemChildClickListener<OrdersWholesaleMallBean> itemChildClickListener;


    /**
     * Inflates the row layout without attaching it to parent; convert later recovers the binding
     * from the holder's root view.
     */
    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerOrdersWholesaleMallBinding binding = RecyclerOrdersWholesaleMallBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    /**
     * Fully redraws a possibly recycled row, so every status branch below sets the visibility of
     * all three buttons again.
     */
    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull OrdersWholesaleMallBean data) {
        // 内容点击事件
        if (itemChildClickListener != null) {
            // Attached only if itemChildClickListener is already set when the row is bound;
            // setting it later has no effect until the row is bound again.
            holder.itemView.setOnClickListener(view -> {
                onItemContentClick(holder, data, view);
            });
        }

        // bind() wraps the already inflated root instead of inflating a new layout.
        RecyclerOrdersWholesaleMallBinding binding = RecyclerOrdersWholesaleMallBinding.bind(holder.itemView);

        GlideApp.with(holder.itemView.getContext()).load(data.getImage()).into(binding.ivWares);
        // Labels are built by string concatenation. A create time of "X" shows "订单时间：X" (order
        // time), and a total part count of 2 shows "共计2件" (2 pieces in total).
        binding.tvCreateTime.setText("订单时间：" + data.getCreateTime());
        binding.tvWaresName.setText(data.getTitle());
        binding.tvAmount.setText("共计" + data.getTotalPart() + "件");
        // Both views are made visible first because the type "3", status "2" branch hides
        // tvOrderStatus, and a recycled row would otherwise keep it hidden.
        binding.tvTag.setVisibility(View.VISIBLE);
        binding.tvOrderStatus.setVisibility(View.VISIBLE);
        // Tag colours are ARGB ints with full alpha, chosen per order type "1", "2" or "3". For
        // any other type the switch matches nothing, and the tag keeps its previous text and
        // colours.
        switch (data.getOrderType()) {
            case "1":
                binding.tvTag.setText(data.getOrderTypeName());
                binding.tvTag.setTextColor(0xFF6BC392);
                binding.tvTag.setBackgroundColor(0XFFE2F4EC);
                break;
            case "2":
                binding.tvTag.setText(data.getOrderTypeName());
                binding.tvTag.setTextColor(0XFFD6AD61);
                binding.tvTag.setBackgroundColor(0XFFFAF5EC);
                break;
            case "3":
                binding.tvTag.setText(data.getOrderTypeName());
                binding.tvTag.setTextColor(0XFFF3671A);
                binding.tvTag.setBackgroundColor(0XFFF9EAE2);
                break;
        }

        // Type "3" orders show the total amount in the unit-price slot, prefixed with ￥. Their
        // statuses cover selling and redeeming rather than delivery.
        if (data.getOrderType().equals("3")) {
            binding.tvUnitPrice.setText("￥" + data.getTotalMoney());
            switch (data.getStatus()) {
                // Awaiting payment (待支付): cancel order, change address and pay now are all
                // offered, and the total-price line is cleared.
                case "1": {
                    binding.tvOrderStatus.setText("待支付");
                    binding.tvOrderStatus.setTextColor(0XFFEB5349);
                    binding.btn01.setText("取消订单");
                    // Caption and tag are set together so the text shown and the action reported
                    // on tap always match.
                    binding.btn01.setTag(OrderActions.CANCEL_ORDER);
                    binding.btn03.setText("立即支付");
                    binding.btn03.setTag(OrderActions.JUST_PAY);
                    binding.btn01.setVisibility(View.VISIBLE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    // Gives the third button a single-colour outline; this is set in each branch
                    // that shows that button.
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("修改地址");
                    binding.btn02.setTag(OrderActions.MODIFY_ADDRESS);
                    binding.tvTotalPrice.setText("");
                    break;
                }
                // Status "2" hides the status label with INVISIBLE, which keeps its space, and
                // offers only sell now (立即出售).
                case "2": {
                    binding.tvOrderStatus.setVisibility(View.INVISIBLE);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.btn03.setText("立即出售");
                    binding.btn03.setTag(OrderActions.JUST_SELL);
                    binding.tvTotalPrice.setText("");
                    break;
                }
                // Sale complete (出售完成): only view order remains, and the sale price is shown as
                // "出售价格￥" followed by getSaleMoney().
                case "3": {
                    binding.tvOrderStatus.setText("出售完成");
                    binding.tvOrderStatus.setTextColor(0XFF999999);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // On sale (出售中): view order plus cancel sale (取消出售), with the sale price shown.
                case "5": {
                    binding.tvOrderStatus.setText("出售中");
                    binding.tvOrderStatus.setTextColor(0XFF19A423);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.btn03.setText("取消出售");
                    binding.btn03.setTag(OrderActions.CANCLE_SELL);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // Status "11" shows no status text and offers view order and redeem (赎回).
                case "11": {
                    binding.tvOrderStatus.setText("");
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("赎回");
                    binding.btn03.setTag(OrderActions.REDEEM);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // Redeeming (赎回中), and redemption complete (赎回完成, status "15") below, both leave
                // only view order.
                case "12": {
                    binding.tvOrderStatus.setText("赎回中");
                    binding.tvOrderStatus.setTextColor(0XFF19A423);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                case "15": {
                    binding.tvOrderStatus.setText("赎回完成");
                    binding.tvOrderStatus.setTextColor(0XFF999999);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // Redemption rejected (赎回拒绝) offers redeem again next to view order.
                case "13": {
                    binding.tvOrderStatus.setText("赎回拒绝");
                    binding.tvOrderStatus.setTextColor(0XFFE5432E);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("赎回");
                    binding.btn03.setTag(OrderActions.REDEEM);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // Unknown status: all buttons are hidden, and both the status and total-price
                // texts are cleared.
                default: {
                    binding.tvOrderStatus.setText("");
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("");
                    break;
                }
            }
        } else {
            // Other order types show getPrice() unchanged as the unit price. The total line reads,
            // for example, "合计￥99.00" for a total money of "99.00". Statuses "11", "12", "13" and
            // "15" below replace that total line with the sale price.
            binding.tvUnitPrice.setText(data.getPrice());
            binding.tvTotalPrice.setText("合计￥" + data.getTotalMoney());
            switch (data.getStatus()) {
                case "1": {
                    binding.tvOrderStatus.setText("待支付");
                    binding.tvOrderStatus.setTextColor(0XFFEB5349);
                    binding.btn01.setText("取消订单");
                    binding.btn01.setTag(OrderActions.CANCEL_ORDER);
                    binding.btn03.setText("立即支付");
                    binding.btn03.setTag(OrderActions.JUST_PAY);
                    binding.btn01.setVisibility(View.VISIBLE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    // Change address (修改地址) is offered only for order type "1"; other types in
                    // this branch hide the middle button.
                    if (data.getOrderType().equals("1")) {
                        binding.btn02.setVisibility(View.VISIBLE);
                        binding.btn02.setText("修改地址");
                        binding.btn02.setTag(OrderActions.MODIFY_ADDRESS);
                    } else {
                        binding.btn02.setVisibility(View.GONE);
                    }
                    break;
                }
                // Awaiting delivery (待收货): only confirm receipt (确认收货) is offered, tagged
                // CONFIRM_RECEIVE.
                case "2": {
                    binding.tvOrderStatus.setText("待收货");
                    binding.tvOrderStatus.setTextColor(0XFF19A423);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("确认收货");
                    binding.btn03.setTag(OrderActions.CONFIRM_RECEIVE);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    break;
                }
                // Completed (已完成), and cancelled (已取消, status "4") below, show view order on the
                // third button rather than the middle one.
                case "3": {
                    binding.tvOrderStatus.setText("已完成");
                    binding.tvOrderStatus.setTextColor(0XFF999999);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("查看订单");
                    binding.btn03.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    break;
                }
                case "4": {
                    binding.tvOrderStatus.setText("已取消");
                    binding.tvOrderStatus.setTextColor(0XFF999999);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("查看订单");
                    binding.btn03.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    break;
                }
                // Statuses "11", "12", "15" and "13" repeat the type "3" handling above, including
                // the sale-price line.
                case "11": {
                    binding.tvOrderStatus.setText("");
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("赎回");
                    binding.btn03.setTag(OrderActions.REDEEM);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                case "12": {
                    binding.tvOrderStatus.setText("赎回中");
                    binding.tvOrderStatus.setTextColor(0XFF19A423);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                case "15": {
                    binding.tvOrderStatus.setText("赎回完成");
                    binding.tvOrderStatus.setTextColor(0XFF999999);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.GONE);
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                case "13": {
                    binding.tvOrderStatus.setText("赎回拒绝");
                    binding.tvOrderStatus.setTextColor(0XFFE5432E);
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.VISIBLE);
                    binding.btn02.setText("查看订单");
                    binding.btn02.setTag(OrderActions.LOOK_DETAIL);
                    binding.btn03.setVisibility(View.VISIBLE);
                    binding.btn03.setText("赎回");
                    binding.btn03.setTag(OrderActions.REDEEM);
                    binding.btn03.setStrokeColors(ColorStateList.valueOf(0XFFEB5349));
                    binding.tvTotalPrice.setText("出售价格￥" + data.getSaleMoney());
                    break;
                }
                // Unknown status hides all buttons but, unlike the type "3" default, keeps the
                // "合计" total line set above.
                default: {
                    binding.tvOrderStatus.setText("");
                    binding.btn01.setVisibility(View.GONE);
                    binding.btn02.setVisibility(View.GONE);
                    binding.btn03.setVisibility(View.GONE);
                    break;
                }
            }
        }

        // Button listeners are attached only when itemClickListener is set at bind time. Each
        // handler reads the button's tag at tap time, so it gets the action chosen by the latest
        // bind of this row.
        if (itemClickListener != null) {
            binding.btn01.setOnClickListener(view -> {
                onFirstButtonClick(data, binding, holder, view);
            });
            binding.btn02.setOnClickListener(view -> {
                onSecondButtonClick(data, binding, holder, view);
            });
            binding.btn03.setOnClickListener(view -> {
                onThirdButtonClick(data, binding, holder, view);
            });
        }

    }

    /**
     * Must be called before rows are bound, because convert uses this field to decide whether to
     * attach the button listeners.
     */
    public void setItemClickListener(ItemClickListener<OrdersWholesaleMallBean> listener) {
        itemClickListener = listener;
    }

    /**
     * Same ordering rule as setItemClickListener, for the whole-row tap.
     */
    public void setItemChildClickListener(ItemChildClickListener<OrdersWholesaleMallBean> listener) {
        itemChildClickListener = listener;
    }

    /**
     * Item内容点击
     *
     * @param holder ViewHolderQuick
     * @param data   OrdersWholesaleMallBean
     * @param view   View
     */
    private void onItemContentClick(ViewHolderQuick holder, OrdersWholesaleMallBean data, View view) {
        // Reports the row's root view and its layout position at tap time, which may differ from
        // the position it had when bound.
        itemChildClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), data);
    }

    /**
     * 按钮点击
     *
     * @param data    OrdersWholesaleMallBean
     * @param binding RecyclerOrdersWholesaleMallBinding
     * @param holder  ViewHolderQuick
     * @param view    View
     */
    private void onFirstButtonClick(OrdersWholesaleMallBean data, RecyclerOrdersWholesaleMallBinding binding, ViewHolderQuick holder, View view) {
        // A tap is dropped when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The tag set in convert, one of the OrderActions strings, is written into the bean so the
        // listener can tell which action was chosen. On a status "1" row this gives
        // "cancle_order".
        data.setBtnType((String) binding.btn01.getTag());
        // All three buttons report to the same listener and differ only in the btnType written
        // just before.
        itemClickListener.onItemClick(view, holder.getLayoutPosition(), data);
    }

    /**
     * Same as onFirstButtonClick, but uses the middle button's tag, such as "look_detail" on a
     * sold row.
     */
    private void onSecondButtonClick(OrdersWholesaleMallBean data, RecyclerOrdersWholesaleMallBinding binding, ViewHolderQuick holder, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        data.setBtnType((String) binding.btn02.getTag());
        itemClickListener.onItemClick(view, holder.getLayoutPosition(), data);
    }

    /**
     * Same as onFirstButtonClick, but uses the third button's tag, such as "just_pay" on an unpaid
     * row.
     */
    private void onThirdButtonClick(OrdersWholesaleMallBean data, RecyclerOrdersWholesaleMallBinding binding, ViewHolderQuick holder, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        data.setBtnType((String) binding.btn03.getTag());
        itemClickListener.onItemClick(view, holder.getLayoutPosition(), data);

    }

    /**
     * Action keys that convert stores as button tags and that the click handlers copy into the
     * bean's btnType.
     */
    public static interface OrderActions {
        /**
         * 取消订单
         */
        String CANCEL_ORDER = "cancle_order";
        /**
         * 修改地址
         */
        String MODIFY_ADDRESS = "modify_address";
        /**
         * 立即支付
         */
        String JUST_PAY = "just_pay";
        /**
         * 物流状态
         */
        String LOOK_TRANSPORT = "look_transport";
        /**
         * 确认收货
         */
        String CONFIRM_RECEIVE = "confirm_receive";
        /**
         * 查看详情
         */
        String LOOK_DETAIL = "look_detail";
        /**
         * 立即收货
         */
        String JUST_RECEIVE = "just_receive";
        /**
         * 取消出售
         */
        String CANCLE_SELL = "cancle_sell";
        /**
         * 立即出售
         */
        String JUST_SELL = "just_sell";
        /**
         * 赎回
         */
        String REDEEM = "redeem";

    }

}

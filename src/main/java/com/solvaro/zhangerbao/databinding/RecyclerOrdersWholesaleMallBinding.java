/*
 * Holds typed references to the views of one order-list row: three round buttons, an image, two
 * linear layouts, a round-button tag and six text views. Both inflate methods build the row from
 * R.layout.recycler_orders_wholesale_mall and then call bind. bind can also wrap a row that was
 * inflated somewhere else. It finds each child by id, and only if all of them are present does it
 * build the instance through the private constructor. Every field is final, so a list holder can
 * keep one instance for the row's lifetime and reuse it on each rebind.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;

/**
 * 批发商城_订单列表item
 */
public final class RecyclerOrdersWholesaleMallBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundLinearLayout rootView;
    @NonNull
    public final QMUIRoundButton btn01;
    @NonNull
    public final QMUIRoundButton btn02;
    @NonNull
    public final QMUIRoundButton btn03;
    @NonNull
    public final ImageView ivWares;
    @NonNull
    public final LinearLayout layoutlNumber;
    @NonNull
    public final LinearLayout layoutlTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final QMUIRoundButton tvTag;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvUnitPrice;
    @NonNull
    public final TextView tvWaresName;

    /**
     * The constructor is private, so instances only come from bind, after every argument has been
     * looked up and checked for null.
     */
    private RecyclerOrdersWholesaleMallBinding(@NonNull QMUIRoundLinearLayout rootView,
            @NonNull QMUIRoundButton btn01, @NonNull QMUIRoundButton btn02, @NonNull QMUIRoundButton btn03,
            @NonNull ImageView ivWares, @NonNull LinearLayout layoutlNumber, @NonNull LinearLayout layoutlTitle,
            @NonNull TextView tvAmount, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderStatus,
            @NonNull QMUIRoundButton tvTag, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvWaresName) {
        this.rootView = rootView;
        this.btn01 = btn01;
        this.btn02 = btn02;
        this.btn03 = btn03;
        this.ivWares = ivWares;
        this.layoutlNumber = layoutlNumber;
        this.layoutlTitle = layoutlTitle;
        this.tvAmount = tvAmount;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderStatus = tvOrderStatus;
        this.tvTag = tvTag;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvWaresName = tvWaresName;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerOrdersWholesaleMallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached,
        // for callers that add or measure it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerOrdersWholesaleMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach always false makes the call return the row's own root, which bind
        // needs, rather than the parent. Passing parent still lets the root take layout params
        // generated by that container.
        View root = inflater.inflate(R.layout.recycler_orders_wholesale_mall, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. A RecyclerView adapter passes false and lets the list attach the
        // row.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerOrdersWholesaleMallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found. The lookups run in a fixed order and stop
        // at the first miss.
        missingId: {
            id = R.id.btn_01;
            QMUIRoundButton btn01 = ViewBindings.findChildViewById(rootView, id);
            if (btn01 == null) {
                break missingId;
            }

            id = R.id.btn_02;
            QMUIRoundButton btn02 = ViewBindings.findChildViewById(rootView, id);
            if (btn02 == null) {
                break missingId;
            }

            id = R.id.btn_03;
            QMUIRoundButton btn03 = ViewBindings.findChildViewById(rootView, id);
            if (btn03 == null) {
                break missingId;
            }

            id = R.id.iv_wares;
            ImageView ivWares = ViewBindings.findChildViewById(rootView, id);
            if (ivWares == null) {
                break missingId;
            }

            id = R.id.layoutl_number;
            LinearLayout layoutlNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutlNumber == null) {
                break missingId;
            }

            id = R.id.layoutl_title;
            LinearLayout layoutlTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutlTitle == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            QMUIRoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_wares_name;
            TextView tvWaresName = ViewBindings.findChildViewById(rootView, id);
            if (tvWaresName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a QMUIRoundLinearLayout, otherwise
            // ClassCastException is thrown here.
            return new RecyclerOrdersWholesaleMallBinding((QMUIRoundLinearLayout) rootView, btn01, btn02, btn03,
                    ivWares, layoutlNumber, layoutlTitle, tvAmount, tvCreateTime, tvOrderStatus, tvTag, tvTotalPrice,
                    tvUnitPrice, tvWaresName);
        }
        // For example, if btn_01 and btn_02 are found but btn_03 is not, id still holds
        // R.id.btn_03. The message then ends with that id's full resource name, and the views
        // after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

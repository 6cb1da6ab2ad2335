/*
 * Binds one bill_list_content_item layout: a LinearLayout root with an ImageView, four TextViews
 * and a plain View. Each inflate call produces a fresh tree and a fresh binding. bind refuses to
 * build one unless all six ids resolve, and throws with the name of the first missing id.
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

import com.solvaro.zhangerbao.R;

public final class BillListContentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPayTitle;

    /**
     * Declared as plain View, so any widget type under view_center_anchor satisfies this lookup,
     * unlike the typed fields above.
     */
    @NonNull
    public final View viewCenterAnchor;

    /**
     * Private; reached only from bind once all six lookups succeed.
     */
    private BillListContentItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPayIcon, @NonNull TextView tvDate, @NonNull TextView tvPayMoney,
            @NonNull TextView tvPayStatus, @NonNull TextView tvPayTitle,
            @NonNull View viewCenterAnchor) {
        this.rootView = rootView;
        this.ivPayIcon = ivPayIcon;
        this.tvDate = tvDate;
        this.tvPayMoney = tvPayMoney;
        this.tvPayStatus = tvPayStatus;
        this.tvPayTitle = tvPayTitle;
        this.viewCenterAnchor = viewCenterAnchor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillListContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than parent, which
        // bind can cast. Attaching happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bill_list_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillListContentItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Any failed check breaks here with id set to that view, so the later lookups are skipped.
        missingId: {
            id = R.id.iv_pay_icon;
            ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPayIcon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            // Sixth check. If it alone fails, five lookups have passed and the message names
            // view_center_anchor.
            id = R.id.view_center_anchor;
            View viewCenterAnchor = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterAnchor == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; a different root type throws
            // ClassCastException.
            return new BillListContentItemBinding((LinearLayout) rootView, ivPayIcon, tvDate,
                    tvPayMoney, tvPayStatus, tvPayTitle, viewCenterAnchor);
        }
        // getResourceName renders the failing id as its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the bill_list_head_item layout: a RelativeLayout root with six TextViews. inflate creates
 * the tree, and bind resolves each id in a fixed order under that root, constructing the binding
 * only when all six are found. Ids such as tv_date and tv_pay_money also appear in
 * BillListContentItemBinding. Each lookup searches only beneath its own root, so the two bindings
 * never pick up each other's views.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class BillListHeadItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHolderLine;

    @NonNull
    public final TextView tvHolderPayScoreTitle;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoneyHolder;

    @NonNull
    public final TextView tvPayScore;

    /**
     * Private, so every instance comes from bind with all six views present.
     */
    private BillListHeadItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvHolderLine, @NonNull TextView tvHolderPayScoreTitle,
            @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyHolder,
            @NonNull TextView tvPayScore) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvHolderLine = tvHolderLine;
        this.tvHolderPayScoreTitle = tvHolderPayScoreTitle;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoneyHolder = tvPayMoneyHolder;
        this.tvPayScore = tvPayScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillListHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving attachment to a view tree to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillListHeadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the RelativeLayout root. When attachToParent is true,
        // addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.bill_list_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillListHeadItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break from any check skips the return below and leaves id at the view that was not
        // found.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_holder_line;
            TextView tvHolderLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHolderLine == null) {
                break missingId;
            }

            // For example, if tv_holder_pay_score_title is the only missing view, tv_date and
            // tv_holder_line pass, this check breaks, and tv_pay_money onward are never looked up.
            id = R.id.tv_holder_pay_score_title;
            TextView tvHolderPayScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHolderPayScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_money_holder;
            TextView tvPayMoneyHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoneyHolder == null) {
                break missingId;
            }

            id = R.id.tv_pay_score;
            TextView tvPayScore = ViewBindings.findChildViewById(rootView, id);
            if (tvPayScore == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and runs only after all six lookups.
            return new BillListHeadItemBinding((RelativeLayout) rootView, tvDate, tvHolderLine,
                    tvHolderPayScoreTitle, tvPayMoney, tvPayMoneyHolder, tvPayScore);
        }
        // getResourceName converts the numeric id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_withdrawal_accounts_select layout. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and calls the private
 * constructor only after all five are found. So an instance never holds a null view, and its final
 * fields stay tied to the views of one inflation.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityWithdrawalAccountsSelectBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final TextView tvAddWithdrawalAccount;

    private ActivityWithdrawalAccountsSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llStatus, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refresh, @NonNull AppTitleBar titleBar,
            @NonNull TextView tvAddWithdrawalAccount) {
        this.rootView = rootView;
        this.llStatus = llStatus;
        this.recycler = recycler;
        this.refresh = refresh;
        this.titleBar = titleBar;
        this.tvAddWithdrawalAccount = tvAddWithdrawalAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalAccountsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must put getRoot() into a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalAccountsSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind then casts; passing true would return the parent instead. The parent only lends
        // layout params, and addView attaches the root by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_withdrawal_accounts_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalAccountsSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_withdrawal_account;
            TextView tvAddWithdrawalAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWithdrawalAccount == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout, and is reached only when all five
            // lookups returned a view.
            return new ActivityWithdrawalAccountsSelectBinding((LinearLayout) rootView, llStatus,
                    recycler, refresh, titleBar, tvAddWithdrawalAccount);
        }
        // id still holds the lookup that failed, e.g. R.id.refresh when the third check breaks,
        // and getResourceName turns it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

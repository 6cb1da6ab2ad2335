/*
 * Binds the bill_list_activity layout: a LinearLayout root with a ByRecyclerView, a
 * SmartRefreshLayout, a StatusLayout and an AppTitleBar. inflate builds the tree and hands its
 * root to bind, which checks the four ids in order and only then constructs the object, so its
 * public fields are never null.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

import me.jingbin.library.ByRecyclerView;

public final class BillListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ByRecyclerView, so the view with id recycler in this layout must be that class.
     * ActivityWithdrawalAccountsSelectBinding binds the same id name as a plain RecyclerView
     * without conflict, because each lookup searches only beneath its own root.
     */
    @NonNull
    public final ByRecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final AppTitleBar titleBar;

    /**
     * Only bind calls this, after checking every view.
     */
    private BillListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ByRecyclerView recycler, @NonNull SmartRefreshLayout refresh,
            @NonNull StatusLayout statusLayout, @NonNull AppTitleBar titleBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the root that bind expects. parent, if
        // given, supplies layout params, and addView below requires it when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.bill_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillListActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break from any check lands after this block with id naming that view. For example, a
        // missing status_layout means two lookups succeed and the third breaks.
        missingId: {
            id = R.id.recycler;
            ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.status_layout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new BillListActivityBinding((LinearLayout) rootView, recycler, refresh,
                    statusLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

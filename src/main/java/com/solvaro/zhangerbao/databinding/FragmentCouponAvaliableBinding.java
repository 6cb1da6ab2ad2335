/*
 * Binds fragment_coupon_avaliable: a SmartRefreshLayout root containing the coupon RecyclerView
 * and a StatusLayout. inflate builds the tree and passes it to bind, which resolves recycler and
 * then status_layout. It returns a binding only if both exist; otherwise it throws with the first
 * missing id.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.StatusLayout;

// 可用优惠券碎页布局
public final class FragmentCouponAvaliableBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    // 优惠券列表
    @NonNull
    public final RecyclerView recycler;

    /**
     * Resolved from R.id.status_layout; bind fails if it is absent, just as for the list.
     */
    @NonNull
    public final StatusLayout statusLayout;

    private FragmentCouponAvaliableBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recycler, @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponAvaliableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponAvaliableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params; the view is added once below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_coupon_avaliable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponAvaliableBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the value of the lookup that failed; with recycler present and status_layout
        // absent, for example, it is R.id.status_layout when the block is left.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.status_layout;
            StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // SmartRefreshLayout.
            return new FragmentCouponAvaliableBinding((SmartRefreshLayout) rootView, recycler,
                    statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

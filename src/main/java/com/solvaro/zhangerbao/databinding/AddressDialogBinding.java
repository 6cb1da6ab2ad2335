/*
 * Wraps the address_dialog layout, whose root is a ShapeLinearLayout, and exposes an
 * AppCompatImageView, a RecyclerView, an AppCompatTextView and a ViewPager2 as typed fields.
 * inflate builds the views and passes the root to bind. bind resolves the four ids in order and
 * constructs the binding only when all are present, throwing otherwise.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvaro.zhangerbao.R;

public final class AddressDialogBinding implements ViewBinding {
    /**
     * getRoot returns this as ShapeLinearLayout, narrowing ViewBinding's View return type so
     * callers need no cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAddressCloser;

    @NonNull
    public final RecyclerView rvAddressTab;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final ViewPager2 vpAddressPager;

    /**
     * Private; bind makes sure each argument is non-null before calling it.
     */
    private AddressDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivAddressCloser, @NonNull RecyclerView rvAddressTab,
            @NonNull AppCompatTextView tvAddressTitle, @NonNull ViewPager2 vpAddressPager) {
        this.rootView = rootView;
        this.ivAddressCloser = ivAddressCloser;
        this.rvAddressTab = rvAddressTab;
        this.tvAddressTitle = tvAddressTitle;
        this.vpAddressPager = vpAddressPager;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout params from the
        // parent yet still returns the root itself. addView then attaches it only on request, and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // On a failed lookup, break skips the constructor and leaves id at the missing view. For
        // example, with rv_address_tab absent, the first check passes, the second breaks, and the
        // message names rv_address_tab.
        missingId: {
            id = R.id.iv_address_closer;
            AppCompatImageView ivAddressCloser = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressCloser == null) {
                break missingId;
            }

            id = R.id.rv_address_tab;
            RecyclerView rvAddressTab = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressTab == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.vp_address_pager;
            ViewPager2 vpAddressPager = ViewBindings.findChildViewById(rootView, id);
            if (vpAddressPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ShapeLinearLayout.
            return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressCloser,
                    rvAddressTab, tvAddressTitle, vpAddressPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

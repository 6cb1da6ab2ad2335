/*
 * Binds one entry of a logistics-info timeline and holds its circle image, address and time text
 * views, and two plain line views. inflate loads R.layout.recycler_transport_info and hands the
 * root to bind. bind finds the five children in a fixed order and throws NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * 物流信息列表item
 */
public final class RecyclerTransportInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCircle;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * The constructor is private and is reached only from bind, after all five lookups have
     * succeeded.
     */
    private RecyclerTransportInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
            @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTransportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so that the returned view is the item root that bind expects.
        View root = inflater.inflate(R.layout.recycler_transport_info, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTransportInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the missing view. For example,
        // a layout without view_line2 passes the first four checks and then reports
        // R.id.view_line2.
        missingId: {
            id = R.id.iv_circle;
            ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout throws ClassCastException at this
            // cast.
            return new RecyclerTransportInfoBinding((ConstraintLayout) rootView, ivCircle, tvAddress, tvTime, viewLine1,
                    viewLine2);
        }
        // The message carries the resource name that getResourceName returns for the last id
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

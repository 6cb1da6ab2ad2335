/*
 * Binds the payment-method row layout and exposes its check box, two images and description text
 * as final fields. inflate builds the view from R.layout.recycler_payment_way and passes it to
 * bind. bind finds each child by id and throws NullPointerException naming the first one it cannot
 * find. The root must be a ConstraintLayout for the binding to be built.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * 支付方式列表item
 */
public final class RecyclerPaymentWayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView ivPaymentWay;
    @NonNull
    public final ImageView ivRecommend;
    @NonNull
    public final TextView tvDesc;

    /**
     * The constructor is private because only bind calls it, once all four children have been
     * found.
     */
    private RecyclerPaymentWayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView ivPaymentWay, @NonNull ImageView ivRecommend, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivPaymentWay = ivPaymentWay;
        this.ivRecommend = ivRecommend;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPaymentWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately below, so bind
        // receives the row's root and not the parent.
        View root = inflater.inflate(R.layout.recycler_payment_way, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPaymentWayBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched, so the error below reports the first view
        // missing in the order checkbox, iv_payment_way, iv_recommend, tv_desc.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_payment_way;
            ImageView ivPaymentWay = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentWay == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout throws ClassCastException here.
            return new RecyclerPaymentWayBinding((ConstraintLayout) rootView, checkbox, ivPaymentWay, ivRecommend,
                    tvDesc);
        }
        // getResourceName turns the int id back into its resource name for the message. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one category item that pairs an icon with a label, holding the ImageView ivType and the
 * TextView tvType. inflate builds the item from R.layout.recycler_wares_category2 and passes it to
 * bind. bind checks both children in order and throws NullPointerException naming the first
 * missing one. The root must be a LinearLayout.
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

/**
 * 商品类别列表item(带文字)
 */
public final class RecyclerWaresCategory2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvType;

    /**
     * The constructor is private and is called only by bind after both views are found.
     */
    private RecyclerWaresCategory2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerWaresCategory2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerWaresCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the call returns the item root for bind. parent still provides
        // layout params.
        View root = inflater.inflate(R.layout.recycler_wares_category2, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerWaresCategory2Binding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so if iv_type exists but tv_type does not, the
        // break leaves id at R.id.tv_type for the message.
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new RecyclerWaresCategory2Binding((LinearLayout) rootView, ivType, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

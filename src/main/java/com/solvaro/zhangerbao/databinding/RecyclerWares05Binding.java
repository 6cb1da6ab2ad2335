/*
 * Wraps one goods-list tile and exposes its image, name, price and RMB-symbol text views on a
 * QMUIRoundFrameLayout root. inflate builds the tile from R.layout.recycler_wares05 and calls
 * bind. bind finds each child by id and stops at the first one missing with a NullPointerException
 * naming it. Every field is final, so a holder can keep the instance for reuse.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.solvaro.zhangerbao.R;

/**
 * 商品列表item
 */
public final class RecyclerWares05Binding implements ViewBinding {
    @NonNull
    private final QMUIRoundFrameLayout rootView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * tvRmbSymbol is a separate view from tvPrice, so the price text can be set without the
     * currency sign.
     */
    @NonNull
    public final TextView tvRmbSymbol;

    /**
     * The constructor is private because only bind, once all four children are found, creates
     * instances.
     */
    private RecyclerWares05Binding(@NonNull QMUIRoundFrameLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRmbSymbol) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRmbSymbol = tvRmbSymbol;
    }

    @Override
    @NonNull
    public QMUIRoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerWares05Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tile has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerWares05Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the result is the tile root that bind needs. parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.recycler_wares05, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerWares05Binding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched. If tv_price is missing, for instance, the
        // message names tv_price and tv_rmb_symbol is never checked.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rmb_symbol;
            TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvRmbSymbol == null) {
                break missingId;
            }

            // The cast requires the layout root to be a QMUIRoundFrameLayout, otherwise
            // ClassCastException is thrown.
            return new RecyclerWares05Binding((QMUIRoundFrameLayout) rootView, ivImage, tvName, tvPrice, tvRmbSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

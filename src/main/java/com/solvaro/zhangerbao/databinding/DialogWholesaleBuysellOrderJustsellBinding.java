/*
 * Binds dialog_wholesale_buysell_order_justsell, a ShapeLinearLayout root with plus, reduce and
 * submit buttons, a price EditText, close and goods images, and text views for goods copies,
 * title, weight and reference price. inflate creates the tree and hands it to bind. bind resolves
 * the ten children in a fixed order and either returns a binding with every field set or throws
 * naming the first absent id. Callers reach the views through the public final fields; no values
 * or listeners are set in this class.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvaro.zhangerbao.R;

public final class DialogWholesaleBuysellOrderJustsellBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final Button btnPlus;

    @NonNull
    public final Button btnReduce;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoodImage;

    @NonNull
    public final TextView tvGoodCopies;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvGoodWeight;

    @NonNull
    public final TextView tvReferencePrice;

    private DialogWholesaleBuysellOrderJustsellBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull Button btnPlus, @NonNull Button btnReduce, @NonNull Button btnSubmit,
            @NonNull EditText etPrice, @NonNull ImageView ivClose, @NonNull ImageView ivGoodImage,
            @NonNull TextView tvGoodCopies, @NonNull TextView tvGoodTitle,
            @NonNull TextView tvGoodWeight, @NonNull TextView tvReferencePrice) {
        this.rootView = rootView;
        this.btnPlus = btnPlus;
        this.btnReduce = btnReduce;
        this.btnSubmit = btnSubmit;
        this.etPrice = etPrice;
        this.ivClose = ivClose;
        this.ivGoodImage = ivGoodImage;
        this.tvGoodCopies = tvGoodCopies;
        this.tvGoodTitle = tvGoodTitle;
        this.tvGoodWeight = tvGoodWeight;
        this.tvReferencePrice = tvReferencePrice;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWholesaleBuysellOrderJustsellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWholesaleBuysellOrderJustsellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflater from adding the view, so it is added at
        // most once below. A non-null parent still sets layout params, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wholesale_buysell_order_justsell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWholesaleBuysellOrderJustsellBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and keeps its value on break, so it identifies the
        // failing view for the error message.
        int id;
        // Lookups run in the order btn_plus, btn_reduce, btn_submit, et_price, iv_close,
        // iv_good_image, tv_good_copies, tv_good_title, tv_good_weight, tv_reference_price; only
        // the first missing one is reported even if several are absent.
        missingId: {
            id = R.id.btn_plus;
            Button btnPlus = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.btn_reduce;
            Button btnReduce = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_price;
            // Each cast assumes the layout declares that widget type; a mismatch throws
            // ClassCastException rather than reaching the missing-id path.
            EditText etPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_good_image;
            ImageView ivGoodImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoodImage == null) {
                break missingId;
            }

            id = R.id.tv_good_copies;
            TextView tvGoodCopies = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCopies == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            id = R.id.tv_good_weight;
            TextView tvGoodWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodWeight == null) {
                break missingId;
            }

            id = R.id.tv_reference_price;
            TextView tvReferencePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReferencePrice == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; the root cast throws
            // ClassCastException if the layout root is not a ShapeLinearLayout.
            return new DialogWholesaleBuysellOrderJustsellBinding((ShapeLinearLayout) rootView,
                    btnPlus, btnReduce, btnSubmit, etPrice, ivClose, ivGoodImage, tvGoodCopies,
                    tvGoodTitle, tvGoodWeight, tvReferencePrice);
        }
        // Example: if btn_plus and btn_reduce exist but btn_submit and et_price do not, the break
        // happens with id = R.id.btn_submit, so only btn_submit's resource name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_pay_password layout: a ShapeLinearLayout root holding a close icon, a
 * PasswordView, a RecyclerView and three SmartTextViews for title, subtitle and amount. inflate
 * builds the tree and passes it to bind. bind looks up every child by id and either returns a
 * binding with all six fields set or throws. Since the fields are final and each lookup is checked
 * for null, a returned binding never holds a missing view.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvaro.widget.view.SmartTextView;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.PasswordView;

public final class DialogPayPasswordBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPayClose;

    @NonNull
    public final PasswordView pwPayView;

    @NonNull
    public final RecyclerView rvPayList;

    // 金额字符串
    @NonNull
    public final SmartTextView tvPayMoney;

    // 副标题
    @NonNull
    public final SmartTextView tvPaySubTitle;

    // 标题
    @NonNull
    public final SmartTextView tvPayTitle;

    private DialogPayPasswordBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivPayClose, @NonNull PasswordView pwPayView,
            @NonNull RecyclerView rvPayList, @NonNull SmartTextView tvPayMoney,
            @NonNull SmartTextView tvPaySubTitle, @NonNull SmartTextView tvPayTitle) {
        this.rootView = rootView;
        this.ivPayClose = ivPayClose;
        this.pwPayView = pwPayView;
        this.rvPayList = rvPayList;
        this.tvPayMoney = tvPayMoney;
        this.tvPaySubTitle = tvPaySubTitle;
        this.tvPayTitle = tvPayTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added next, so it is attached
        // at most once, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayPasswordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried; after a break it still names the first
        // view that was absent, which is what the error message reports.
        int id;
        // Labeled block: each failed lookup breaks out to the shared error path below, skipping
        // the remaining lookups and the constructor.
        missingId: {
            id = R.id.iv_pay_close;
            AppCompatImageView ivPayClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPayClose == null) {
                break missingId;
            }

            id = R.id.pw_pay_view;
            PasswordView pwPayView = (PasswordView) ViewBindings.findChildViewById(rootView, id);
            if (pwPayView == null) {
                break missingId;
            }

            id = R.id.rv_pay_list;
            RecyclerView rvPayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPayList == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            SmartTextView tvPayMoney = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_sub_title;
            SmartTextView tvPaySubTitle = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPaySubTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            SmartTextView tvPayTitle = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ShapeLinearLayout.
            return new DialogPayPasswordBinding((ShapeLinearLayout) rootView, ivPayClose,
                    pwPayView, rvPayList, tvPayMoney, tvPaySubTitle, tvPayTitle);
        }
        // Example: if iv_pay_close is found but pw_pay_view is not, id is R.id.pw_pay_view, and
        // the message ends with that id's full resource name in package:id/entry form, ending in
        // id/pw_pay_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

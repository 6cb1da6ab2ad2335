/*
 * Binds dialog_tips: a CardView root with an icon AppCompatImageView and a message
 * AppCompatTextView. inflate produces the view tree and then calls bind. bind checks the icon
 * first and the message second and throws on the first one absent, so a constructed binding holds
 * both views.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class DialogTipsBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivTipsIcon;

    @NonNull
    public final AppCompatTextView tvTipsMessage;

    private DialogTipsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivTipsIcon,
            @NonNull AppCompatTextView tvTipsMessage) {
        this.rootView = rootView;
        this.ivTipsIcon = ivTipsIcon;
        this.tvTipsMessage = tvTipsMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // LayoutInflater gets attachToRoot false, so the parent only contributes layout params;
        // the view is added below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the constructor to the error path, with id still holding the id of
        // the lookup that failed.
        missingId: {
            id = R.id.iv_tips_icon;
            AppCompatImageView ivTipsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTipsIcon == null) {
                break missingId;
            }

            id = R.id.tv_tips_message;
            AppCompatTextView tvTipsMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsMessage == null) {
                break missingId;
            }

            return new DialogTipsBinding((CardView) rootView, ivTipsIcon, tvTipsMessage);
        }
        // Example: with the icon present but tv_tips_message missing, the thrown message carries
        // tv_tips_message's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

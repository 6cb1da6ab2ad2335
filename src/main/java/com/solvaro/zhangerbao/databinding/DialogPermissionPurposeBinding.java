/*
 * Binds the dialog_permission_purpose layout, a CardView root with a title TextView and a message
 * TextView. inflate creates the tree and delegates to bind, which resolves tv_message and then
 * tv_title. It returns a binding only when both exist; otherwise it throws naming the first
 * missing id.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

// 权限申请对话窗。
public final class DialogPermissionPurposeBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    // 用于申请权限的消息。
    @NonNull
    public final TextView tvMessage;

    // 用于申请权限的标题。
    @NonNull
    public final TextView tvTitle;

    private DialogPermissionPurposeBinding(@NonNull CardView rootView, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params at this point; attachment happens once
        // below, and requesting it with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_permission_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionPurposeBinding bind(@NonNull View rootView) {
        // id keeps the last id attempted, so after a break it identifies which of the two views
        // was absent; a layout lacking only tv_title leaves the block with id = R.id.tv_title.
        int id;
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to CardView; a layout with another root type throws
            // ClassCastException here.
            return new DialogPermissionPurposeBinding((CardView) rootView, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

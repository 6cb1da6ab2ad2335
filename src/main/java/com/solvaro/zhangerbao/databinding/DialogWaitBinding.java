/*
 * Binds the dialog_wait layout, a CardView root containing one TextView for the wait message. Both
 * inflate overloads end in bind, which returns a binding only if tv_wait_message is found.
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

// 卡片式的等待对话框
public final class DialogWaitBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    // 消息字符串
    @NonNull
    public final TextView tvWaitMessage;

    private DialogWaitBinding(@NonNull CardView rootView, @NonNull TextView tvWaitMessage) {
        this.rootView = rootView;
        this.tvWaitMessage = tvWaitMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only shapes layout params; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so a break here always reports tv_wait_message.
        missingId: {
            id = R.id.tv_wait_message;
            TextView tvWaitMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWaitMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView.
            return new DialogWaitBinding((CardView) rootView, tvWaitMessage);
        }
        // getResourceName turns the numeric id into a readable package:id/entry name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_message layout, whose root is a single SmartTextView, so the binding exposes
 * that one view both as its root and as tvMessageMessage. Callers either inflate the layout
 * through inflate, which hands the new tree to bind, or pass an existing view straight to bind.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvaro.widget.view.SmartTextView;
import com.solvaro.zhangerbao.R;

public final class DialogMessageBinding implements ViewBinding {

    @NonNull
    private final SmartTextView rootView;

    @NonNull
    public final SmartTextView tvMessageMessage;

    private DialogMessageBinding(@NonNull SmartTextView rootView, @NonNull SmartTextView tvMessageMessage) {
        this.rootView = rootView;
        this.tvMessageMessage = tvMessageMessage;
    }

    @Override
    @NonNull
    public SmartTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater never adds the view; a non-null parent only
        // supplies layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Fails early with a message naming the parameter, before the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the message text view
        SmartTextView tvMessageMessage = (SmartTextView) rootView;

        return new DialogMessageBinding((SmartTextView) rootView, tvMessageMessage);
    }
}

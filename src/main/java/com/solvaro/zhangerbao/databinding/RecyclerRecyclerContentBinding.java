/*
 * Binds a layout whose root is itself a RecyclerView, so there are no children to look up by id.
 * bind checks the view for null, casts it, and stores the same object as both rootView and
 * recycler.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvaro.zhangerbao.R;

public final class RecyclerRecyclerContentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recycler;

    private RecyclerRecyclerContentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the list gets no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecyclerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that bind receives the RecyclerView root, and parent is used only for
        // its layout params.
        View root = inflater.inflate(R.layout.recycler_recycler_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecyclerContentBinding bind(@NonNull View rootView) {
        // This check takes the place of the per-id lookups used elsewhere. A null rootView throws
        // NullPointerException with the message "rootView" before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView recycler = (RecyclerView) rootView;

        // recycler and getRoot() return the same instance, so an adapter or layout manager set
        // through either applies to the one list.
        return new RecyclerRecyclerContentBinding((RecyclerView) rootView, recycler);
    }
}

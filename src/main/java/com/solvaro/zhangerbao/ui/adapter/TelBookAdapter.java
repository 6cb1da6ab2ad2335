/*
 * Lists contacts with an avatar and a username per row. Only the username text view is clickable.
 * Its taps reach the listener set through setOnTelClickListener, together with the row's layout
 * position and the item.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerImProxyTelbookBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.ImProxyBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemClickListener;
import binder.BaseBindingAdapter;

public class TelBookAdapter extends BaseBindingAdapter<ImProxyBean.ContentDTO, ViewHolderQuick>{
    /**
     * Uses ItemClickListener rather than the child-click listener type; while it is null, taps do
     * nothing.
     */
    public ItemClickListener<ImProxyBean.ContentDTO> onTelClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerImProxyTelbookBinding viewBinding = RecyclerImProxyTelbookBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull ImProxyBean.ContentDTO item) {
        RecyclerImProxyTelbookBinding viewBinding = RecyclerImProxyTelbookBinding.bind(holder.itemView);
        // Glide loads the avatar from the item's avatar value into the image view.
        GlideApp.with(holder.itemView.getContext()).load(item.getAvatar()).into(viewBinding.ivAvatar);
        viewBinding.tvTelNumber.setText(item.getUsername());
        // The view passed on to the listener is this text view, not the whole row.
        viewBinding.tvTelNumber.setOnClickListener(v -> onTelClick(holder, item, v));
    }

    private void onTelClick(ViewHolderQuick holder, ImProxyBean.ContentDTO item, View v) {
        if (onTelClickListener!=null){
            onTelClickListener.onItemClick(v, holder.getLayoutPosition(), item);
        }
    }

    public void setOnTelClickListener(ItemClickListener<ImProxyBean.ContentDTO> listener) {
        onTelClickListener = listener;
    }
}

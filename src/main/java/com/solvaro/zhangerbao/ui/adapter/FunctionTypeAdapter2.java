/*
 * Binds list entries held as untyped Maps to a title-and-icon row, reading each field through the
 * public key constants. Every bound row gets a tap handler. Unless ClickUtils.isFastClick()
 * returns true, it first notifies the optional clickListener with the row view, position and map,
 * and then runs the View.OnClickListener stored in the map itself.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerFunctionTypeBinding;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.Map;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 功能分类列表
 */
public class FunctionTypeAdapter2 extends BaseBindingAdapter<Map, ViewHolderQuick> {

    /**
     * Each map must hold all three keys: a title whose toString() is displayed, an Integer
     * drawable resource id, and a View.OnClickListener to run on tap.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_IMAGE_ID = "imageId";
    public static final String KEY_ITEM_CLICK = "itemClick";

    @Nullable
    public ItemChildClickListener<Map> clickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull Map item) {
        RecyclerFunctionTypeBinding binding = RecyclerFunctionTypeBinding.bind(helper.itemView);
        binding.tvType.setText(item.get(KEY_TITLE).toString());
        // The cast unboxes, so the value under KEY_IMAGE_ID must be a non-null Integer; any other
        // type throws ClassCastException.
        binding.ivType.setImageResource((int) item.get(KEY_IMAGE_ID));

        // Set on every bind, so a recycled row always runs the handler of the map it now shows.
        helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerFunctionTypeBinding binding = RecyclerFunctionTypeBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    public void setItemClickListener(@Nullable ItemChildClickListener<Map> listener) {
        clickListener = listener;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull Map bean, View v) {
        if (ClickUtils.isFastClick()) return;
        if (clickListener != null) {
            // The position is read when the row is tapped, so it reflects where the row sits at
            // that moment.
            clickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
        }
        ((View.OnClickListener) bean.get(KEY_ITEM_CLICK)).onClick(v);
    }
}

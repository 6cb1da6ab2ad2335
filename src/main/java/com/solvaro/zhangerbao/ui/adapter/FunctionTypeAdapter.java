/*
 * Renders function entry rows whose data is a raw Map holding a title, an image source and an
 * optional click handler under the KEY_ constants. Binding sets the title, loads the image with
 * Glide and sends row clicks to onItemClick. onItemClick drops rapid repeat taps, then prefers the
 * adapter-wide listener over the per-item handler stored in the map.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerFunctionType02Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.Map;

import listener.ItemChildClickListener;
import app.util.ClickUtils;
import me.drakeet.multitype.ItemViewBinder;

public class FunctionTypeAdapter extends ItemViewBinder<Map , ViewHolderQuick> {
    public static final String KEY_TITLE="title";
    public static final String KEY_IMAGE_ID="imageId";
    public static final String KEY_ITEM_CLICK="itemClick";

    /**
     * When listener is set, any handler under KEY_ITEM_CLICK is skipped. That map value must be a
     * View.OnClickListener because it is cast directly.
     */
    private void onItemClick(ViewHolderQuick holder, Map bean, View view) {
        if (ClickUtils.isFastClick()) {//防快速点击
            return;
        }
        if (listener != null)
            listener.onItemChildClick(view, holder.getLayoutPosition(), bean);
        else if (bean.get(KEY_ITEM_CLICK) != null) {
            ((View.OnClickListener) bean.get(KEY_ITEM_CLICK))
                    .onClick(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull Map bean) {
        RecyclerFunctionType02Binding vb = RecyclerFunctionType02Binding.bind(holder.itemView);
        // The title entry must be present, because toString() is called on it.
        vb.tvType.setText(bean.get(KEY_TITLE).toString());
        // Glide receives the KEY_IMAGE_ID value unchanged, so the map decides what kind of image
        // source is used.
        GlideApp.with(holder.itemView.getContext())
                .load(bean.get(KEY_IMAGE_ID))
                .into(vb.ivType);

        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder,bean, view);
        });
    }
    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RecyclerFunctionType02Binding vb = RecyclerFunctionType02Binding.inflate(inflater, viewGroup, false);
        return new ViewHolderQuick(vb.getRoot());
    }

    /**
     * Public and read on every click, so replacing it after binding takes effect without a rebind.
     */
    public ItemChildClickListener<Map> listener;

    public void setListener(ItemChildClickListener<Map> listener) {
        this.listener = listener;
    }

}

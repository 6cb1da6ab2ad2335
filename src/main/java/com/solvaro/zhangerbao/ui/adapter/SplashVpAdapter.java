/*
 * Pages through splash images given as drawable resource ids, one page per id in list order. Each
 * page inflates viewpager_splash and loads its id into the ImageView with Glide, and only the page
 * at the last position gets a click handler, which forwards the tap, position and resource id to
 * the listener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.List;

import app.util.ClickUtils;
import listener.ItemChildClickListener;

public class SplashVpAdapter extends RecyclerView.Adapter<ViewHolderQuick> {

    /**
     * Raw ItemChildClickListener, so the resource id is passed as an untyped item; it must be set
     * before the last page is bound to take effect.
     */
    private ItemChildClickListener onItemClickListener;

    /**
     * Held by reference from the caller; its size fixes the page count and its last index decides
     * which page is clickable.
     */
    private List<Integer> mListData;

    public SplashVpAdapter(List<Integer> mListData) {
        this.mListData = mListData;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnItemClickListener(ItemChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, int position) {
        Integer imageResId = mListData.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.iv_splash);
        Glide.with(holder.itemView.getContext())
                .load(imageResId)
                .into(imageView);

        // only the last page reacts to clicks
        if (onItemClickListener != null && holder.getLayoutPosition() == getItemCount() - 1) {
            // With 3 ids only position 2 gets the handler; with a single id that one page is
            // clickable.
            imageView.setOnClickListener(v -> {
                // A tap for which ClickUtils.isFastClick returns true is dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onItemClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), imageResId);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_splash, parent, false);
        return new ViewHolderQuick(view);
    }
}

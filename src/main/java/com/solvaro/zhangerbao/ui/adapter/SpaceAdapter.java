package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Every row is a bare full-width View of one fixed height. The string items are never read, so the
 * item count sets how many gaps appear.
 */
public class SpaceAdapter extends ItemViewBinder<String, ViewHolderQuick> {
    public int height;
    public SpaceAdapter(int heightPx) {
        this.height = heightPx;
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View spaceView = new View(viewGroup.getContext());
        // The height goes into the layout params exactly as it was passed to the constructor.
        spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        return new ViewHolderQuick(spaceView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull String data) {
    }
}

package com.solvaro.zhangerbao.view.recyclerhelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of an inflated row; the binders reach its views through the row's binding.
 */
public class ViewHolderQuick extends RecyclerView.ViewHolder {

    public ViewHolderQuick(@NonNull View itemView) {
        super(itemView);
    }
}

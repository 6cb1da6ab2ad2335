/*
 * Shows coupon rows for String items. The row is inflated straight from the coupon layout
 * resource, and binding only attaches a view binding to the recycled row without setting any
 * content from the string.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ItemCouponBinding;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import me.drakeet.multitype.ItemViewBinder;

public class CouponAdapter extends ItemViewBinder<String, ViewHolderQuick> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull String data) {
        ItemCouponBinding vb = ItemCouponBinding.bind(holder.itemView);
    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates from the parent's context rather than the given inflater, with attachToRoot
        // false so the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon, viewGroup, false);
        return new ViewHolderQuick(v);
    }
}

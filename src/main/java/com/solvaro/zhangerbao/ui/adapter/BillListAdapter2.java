/*
 * Provides a bill list row for String items: each row is the inflated bill layout, and binding
 * ignores the string, so every row looks the same whatever the item holds.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerBillListBinding;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import me.drakeet.multitype.ItemViewBinder;

public class BillListAdapter2 extends ItemViewBinder<String, ViewHolderQuick> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull String data) {

    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The parent is passed only so the root gets matching layout params, since attachToRoot is
        // false.
        RecyclerBillListBinding vb = RecyclerBillListBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }
}

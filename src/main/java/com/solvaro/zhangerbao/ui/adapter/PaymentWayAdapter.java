/*
 * Lists payment methods, each with a checkbox. Single-choice methods exclude one another; methods
 * with isMultiple toggle on their own. convert mirrors each bean's check state and records where a
 * checked single-choice item sits. A row tap notifies the listener, then updateSelection changes
 * the beans and refreshes the whole list, so the next convert pass redraws every checkbox.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerPaymentWayBinding;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class PaymentWayAdapter extends BaseBindingAdapter<PayWayBean, ViewHolderQuick> {
    public ItemChildClickListener<PayWayBean> onPaymentClickListener;

    /**
     * Position of the checked single-choice row, or -1 while none is known.
     */
    public int checkedPosition = -1;


    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerPaymentWayBinding viewBinding = RecyclerPaymentWayBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull PayWayBean item) {
        RecyclerPaymentWayBinding viewBinding = RecyclerPaymentWayBinding.bind(holder.itemView);
        viewBinding.tvDesc.setText(item.getDesc());
        viewBinding.ivPaymentWay.setImageResource(item.getIcon());
        if (item.isRecommend())
            viewBinding.ivRecommend.setVisibility(View.VISIBLE);
        else
            viewBinding.ivRecommend.setVisibility(View.INVISIBLE);
        // Keeps checkedPosition in step with data that arrives already checked, so the first tap
        // elsewhere unchecks that row.
        if (item.isCheck() && !item.isMultiple())
            checkedPosition = holder.getLayoutPosition();
        viewBinding.checkbox.setChecked(item.isCheck());
        // Taps are handled by the row, so the checkbox only displays the state.
        viewBinding.checkbox.setClickable(false);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, viewBinding, v));
    }

    private void onItemClick(ViewHolderQuick holder, PayWayBean item, RecyclerPaymentWayBinding viewBinding, View v) {
        // The listener runs before updateSelection, so it sees the item's check state from before
        // the tap.
        if (onPaymentClickListener != null) onPaymentClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), item);
        updateSelection(viewBinding, holder);
    }

    public final void updateSelection(RecyclerPaymentWayBinding viewBinding, ViewHolderQuick holder) {
        int position = holder.getLayoutPosition();
        PayWayBean item = (PayWayBean) getAdapter().getItems().get(position);
        if (item.isMultiple()) {
            item.setCheck(!item.isCheck());
        } else {
            // Example: with row 0 checked, a tap on row 2 unchecks row 0, checks row 2 and sets
            // checkedPosition to 2. Tapping row 2 again returns here, and the row stays checked.
            if (position == checkedPosition)
                return;
            if (checkedPosition >= 0) {
                ((PayWayBean) getAdapter().getItems().get(checkedPosition)).setCheck(false);
            }
            item.setCheck(true);
            checkedPosition = position;
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnPaymentClickListener(ItemChildClickListener<PayWayBean> listener) {
        onPaymentClickListener = listener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}

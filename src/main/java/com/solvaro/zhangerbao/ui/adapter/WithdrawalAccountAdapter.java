/*
 * Lists withdrawal accounts as coloured cards showing account type, name and number, with an
 * optional checkbox. The checked account is the bean whose check flag is set, and checkedPosition
 * mirrors it. Binding records the position of any checked bean, and setCheckedPosition moves the
 * flag between beans and redraws everything. Clicks and long clicks are forwarded to separate
 * listeners; a click does not change the check itself.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemWithdrawalAccountsBinding;
import com.solvaro.zhangerbao.model.bean.WithdrawalAccountBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import listener.ItemChildClickListener;
import listener.ItemLongClickListener;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 提现账户适配器
 */
public class WithdrawalAccountAdapter extends ItemViewBinder<WithdrawalAccountBean, ViewHolderQuick> {
    public WithdrawalAccountAdapter(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }
    /**
     * Fixed at construction. INVISIBLE is used when hidden, so card layout stays the same either
     * way.
     */
    public boolean showCheckbox;            //true 显示checkBox，false 不显示checkBox

    /**
     * Only installed when longClickListener is non-null, and returns that listener's answer on
     * whether the long press was consumed.
     */
    private boolean onLongClick(ViewHolderQuick holder , WithdrawalAccountBean bean, View view) {
        return longClickListener.onItemLongClick(view, holder.getLayoutPosition(), bean);
    }

    private void onClick(ViewHolderQuick holder , WithdrawalAccountBean bean, View view) {
        if (clickListener != null) {
            clickListener.onItemChildClick(view, holder.getLayoutPosition(), bean);
        }
    }
    /**
     * -1 means nothing is checked yet. It is also updated during binding from beans that arrive
     * already checked.
     */
    public int checkedPosition = -1;
    public int getCheckedPosition() {
        return checkedPosition;
    }
    /**
     * Passing the current index does nothing. Otherwise checkPosition must be a valid index and
     * the item there a WithdrawalAccountBean.
     */
    public void setCheckedPosition(int checkPosition) {
        if (this.checkedPosition == checkPosition) {
            return;//点击的位置相同
        }
        // No old bean is cleared while the value is still -1, for example on the first selection.
        if (this.checkedPosition >= 0) {
            WithdrawalAccountBean oldBean = (WithdrawalAccountBean) getAdapter().getItems().get(this.checkedPosition);
            oldBean.setCheck(false);
        }
        WithdrawalAccountBean newBean = (WithdrawalAccountBean) getAdapter().getItems().get(checkPosition);
        newBean.setCheck(true);
        this.checkedPosition = checkPosition;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull WithdrawalAccountBean bean) {
        ItemWithdrawalAccountsBinding vb = ItemWithdrawalAccountsBinding.bind(holder.itemView);
        // The colour is stored as six hex digits, and "FF" is prepended for full opacity. For
        // example, "336699" becomes 0xFF336699, which the int cast turns into a negative ARGB
        // value.
        vb.llContent.getShapeDrawableBuilder() .setSolidColor((int) Long.parseLong("FF" +bean.getColor(),16)).intoBackground();
        vb.tvBankcardType.setText(bean.getAccountType());
        vb.tvBankcardName.setText(bean.getAccountName());
        vb.tvBankcardNumber.setText(bean.getAccount());
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                return onLongClick(holder,bean,view);
            });
        }
        if (showCheckbox) {
            vb.checkbox.setVisibility(View.VISIBLE);
        } else {
            vb.checkbox.setVisibility(View.INVISIBLE);
        }
        // Rows are bound lazily, so checkedPosition reflects only checked beans that have already
        // been shown.
        if (bean.isCheck()) {
            checkedPosition = holder.getLayoutPosition();
        }
        vb.checkbox.setChecked(bean.isCheck());

        // The position is taken at click time, so it stays correct if rows move after binding.
        holder.itemView.setOnClickListener(view -> {
            onClick(holder,bean, view);
        });
    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemWithdrawalAccountsBinding vb = ItemWithdrawalAccountsBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }

    public ItemLongClickListener<WithdrawalAccountBean> longClickListener;
    public void setLongClickListener(ItemLongClickListener<WithdrawalAccountBean> listener) {
        this.longClickListener = listener;
    }

    public ItemChildClickListener<WithdrawalAccountBean> clickListener;
    public void setClickListener(ItemChildClickListener<WithdrawalAccountBean> listener) {
        this.clickListener = listener;
    }

}

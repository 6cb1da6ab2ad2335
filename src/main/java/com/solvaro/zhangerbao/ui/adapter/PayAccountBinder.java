/*
 * Binds payment accounts as rows showing a background colour, account name, account number, logo
 * and an optional checkbox. convert records the position of a checked bean in checkedPosition.
 * checkPosition moves the check flag between beans in the item list from getAdapter(), then
 * redraws the rows so each checkbox follows its bean's isCheck value. Row taps go to
 * itemChildClickListener and long presses to itemLongClickListener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import listener.ItemLongClickListener;

import com.solvaro.zhangerbao.databinding.ItemPayAccountBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.PayAccountBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

public class PayAccountBinder extends BaseBindingAdapter<PayAccountBean, ViewHolderQuick> {

    /**
     * Layout position of the checked account, or -1 when none has been recorded; convert and
     * checkPosition both update it.
     */
    public int checkedPosition = -1;

    /**
     * 附加事件监听
     */
    public ItemChildClickListener<PayAccountBean> itemChildClickListener;
    /**
     * 长按监听
     */
    public ItemLongClickListener<PayAccountBean> itemLongClickListener;

    /**
     * 是否显示复选框
     */
    public boolean showCheckbox;

    public PayAccountBinder(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPayAccountBinding binding = ItemPayAccountBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull PayAccountBean data) {
        ItemPayAccountBinding binding = ItemPayAccountBinding.bind(holder.itemView);
        // getColor() is read as RGB hex digits with "FF" prefixed for full alpha: "1A2B3C" becomes
        // 0xFF1A2B3C, and the int cast keeps the same ARGB bits. Text that is not hex makes
        // parseLong throw NumberFormatException.
        binding.llContent.getShapeDrawableBuilder()
                .setSolidColor((int) Long.parseLong("FF" + data.getColor(), 16))
                .intoBackground();
        binding.tvBankcardName.setText(data.getAccountName());
        binding.tvBankcardNo.setText(data.getAccount());
        GlideApp.with(holder.itemView.getContext()).load(data.getLogo()).into(binding.ivBankcardLogo);

        // -------------复选框相关----------------

        if (itemLongClickListener != null) {
            // Attached only when itemLongClickListener is set at bind time.
            holder.itemView.setOnLongClickListener(view -> {
                return onItemLongClick(holder, data, view);
            });
        }
        if (showCheckbox) {
            binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space the checkbox takes in the layout.
            binding.checkbox.setVisibility(View.INVISIBLE);
        }

        // 设置默认选中
        if (data.isCheck()) {
            // A bean arriving already checked becomes the recorded selection, so a later
            // checkPosition call unchecks it.
            checkedPosition = holder.getLayoutPosition();
        }
        binding.checkbox.setChecked(data.isCheck());

        // Always attached; whether a listener exists is checked at tap time in onItemClick.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder, data, view);
        });
    }

    /**
     * Item点击
     *
     * @param holder ViewHolderQuick
     * @param data   PayAccountBean
     * @param view   View
     */
    private void onItemClick(ViewHolderQuick holder, PayAccountBean data, View view) {

        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(view, holder.getLayoutPosition(), data);
        }
    }

    /**
     * Item长按
     *
     * @param holder ViewHolderQuick
     * @param data   PayAccountBean
     * @param view   View
     * @return boolean
     */
    private boolean onItemLongClick(ViewHolderQuick holder, PayAccountBean data, View view) {
        // Returns the listener's result, which Android uses to decide whether the long press was
        // consumed.
        return itemLongClickListener.onItemLongClick(view, holder.getLayoutPosition(), data);
    }

    public void setItemChildClickListener(ItemChildClickListener<PayAccountBean> listener) {
        itemChildClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener<PayAccountBean> longClickListener) {
        itemLongClickListener = longClickListener;
    }

    /**
     * 设置选中的位置
     *
     * @param position int
     */
    public void checkPosition(int position) {
        // Calling with the already checked position does nothing, so this method cannot uncheck
        // the current selection.
        if (checkedPosition != position) {
            // 将上一个选中置为未选
            if (checkedPosition >=0){
                ((PayAccountBean) getAdapter().getItems().get(checkedPosition)).setCheck(false);
            } else {
                // With no recorded selection, every bean is cleared, because which one was
                // checked, if any, is not known.
                for (Object item : getAdapter().getItems()) {
                    ((PayAccountBean) item).setCheck(false);
                }
            }
            // 记录当前选中
            ((PayAccountBean) getAdapter().getItems().get(position)).setCheck(true);
            // notifyDataSetChanged below makes convert run again so checkboxes reflect the new
            // isCheck values. For example, moving from 0 to 2 unchecks bean 0, checks bean 2 and
            // records 2.
            checkedPosition = position;

            // 刷新适配器
            getAdapter().notifyDataSetChanged();

        }
    }

}

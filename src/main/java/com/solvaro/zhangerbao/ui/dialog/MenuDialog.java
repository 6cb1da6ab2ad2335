/*
 * A bottom-sheet menu for items of any type. Builder owns the item list, which the inner adapter
 * reads directly, so setItems replaces its contents and refreshes the adapter. A tap on an item,
 * or on cancel, closes the dialog first and then tells ItemListener the position and item, or that
 * it was cancelled.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.databinding.MenuDialogBinding;
import com.solvaro.zhangerbao.databinding.MenuItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单选择对话框（底部弹出）
 */
public final class MenuDialog {

    public interface ItemListener<T> {
        /**
         * The dialog has already closed itself.
         */
        void onItemSelected(BaseDialog dialog, int position, T item);

        /**
         * Reported only from the cancel button, after that button has closed the dialog.
         */
        void onCancel(BaseDialog dialog);
    }

    /**
     * A list of items shown as text (String.valueOf) over a cancel button. Tapping an item closes
     * the dialog and reports the item; cancel closes it and reports onCancel.
     */
    public static final class Builder<T> extends BaseDialog.Builder<Builder<T>> {
        private final MenuDialogBinding mBinding;
        /**
         * setItems copies the caller's list into this one, so later changes to the caller's list
         * do not reach the menu. The adapter takes its size and labels from here.
         */
        private final List<T> mItems = new ArrayList<>();
        private final MenuAdapter mAdapter = new MenuAdapter();
        private ItemListener<T> mListener;

        public Builder(Context context) {
            super(context);
            mBinding = MenuDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            // Full width at the bottom of the screen, sliding in with the input-method animation.
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(android.R.style.Animation_InputMethod);
            mBinding.rvMenuList.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvMenuList.setAdapter(mAdapter);
            // dismiss runs before the listener, so onCancel sees a dialog that is already closed.
            // With no listener, the tap only closes it.
            mBinding.tvMenuCancel.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        public Builder<T> setItems(List<T> items) {
            mItems.clear();
            mItems.addAll(items);
            // A full refresh, since the whole list may differ. An empty list leaves only the
            // cancel button.
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder<T> setListener(ItemListener<T> listener) {
            mListener = listener;
            return this;
        }

        /**
         * position indexes mItems, the same list the adapter shows, so the reported item matches
         * the row that was tapped.
         */
        private void onItemClick(int position) {
            dismiss();
            if (mListener != null) {
                mListener.onItemSelected(getDialog(), position, mItems.get(position));
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<MenuHolder> {

            @NonNull
            @Override
            public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MenuHolder(MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
                holder.binding.tvMenuText.setText(String.valueOf(mItems.get(position)));
                // No line under the last item.
                holder.binding.vMenuLine.setVisibility(position == mItems.size() - 1 ? View.GONE : View.VISIBLE);
                // The position is read at tap time rather than taken from this bind call, so the
                // holder reports where it stands now.
                holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        }

        /**
         * Keeps the binding so a rebind can set the text and the line without looking up views
         * again.
         */
        private static final class MenuHolder extends RecyclerView.ViewHolder {
            final MenuItemBinding binding;

            MenuHolder(MenuItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

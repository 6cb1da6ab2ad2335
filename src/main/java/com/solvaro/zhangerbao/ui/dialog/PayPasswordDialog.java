/*
 * A bottom pay-password sheet with its own keypad. A three-column RecyclerView of twelve cells
 * feeds digits into a StringBuilder, the password view shows how many have been typed, and the
 * listener gets the password when the sixth digit lands. A cell's adapter position is also its
 * index into KEYS: cell 9 is blank and cell 11 is delete. The close icon dismisses the dialog and
 * reports onCancel, while a finished password leaves the dialog open.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.DialogPayPasswordBinding;
import com.solvaro.zhangerbao.databinding.ItemPayPasswordEmptyBinding;
import com.solvaro.zhangerbao.databinding.ItemPayPasswordNormalBinding;

/**
 * 支付密码对话框（底部弹出，自带数字键盘）
 */
public final class PayPasswordDialog {

    public interface PasswordInputListener {
        /**
         * Called once all six digits are in; the dialog stays open for the listener to close.
         */
        void onConfirm(BaseDialog dialog, String password);

        /**
         * Called after the close button has closed the dialog.
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        /** Digits in a pay password. */
        private static final int PASSWORD_LENGTH = 6;
        /** The keypad, row by row: 1-9, a blank key, 0 and the delete key. */
        private static final int KEY_EMPTY = 9;
        /**
         * The last cell. Its KEYS entry stays empty because onKeyClick handles delete before it
         * would ever append a label.
         */
        private static final int KEY_DELETE = 11;
        /**
         * Labels by cell index. The two empty strings sit under the blank cell and the delete
         * cell, and neither is ever appended as a digit.
         */
        private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

        /**
         * View types: the blank cell gets its own layout, with no label and no click handler.
         */
        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_EMPTY = 1;

        private final DialogPayPasswordBinding mBinding;
        /**
         * Holds the digits typed so far, between 0 and PASSWORD_LENGTH long. Only the delete key
         * shortens it.
         */
        private final StringBuilder mPassword = new StringBuilder();
        private PasswordInputListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = DialogPayPasswordBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(android.R.style.Animation_InputMethod);
            mBinding.ivPayClose.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
            // Three columns turn the twelve cells into four rows: 1-3, 4-6, 7-9, then blank, 0 and
            // delete.
            mBinding.rvPayList.setLayoutManager(new GridLayoutManager(context, 3));
            mBinding.rvPayList.setAdapter(new KeyAdapter());
        }

        public Builder setTitle(CharSequence title) {
            mBinding.tvPayTitle.setText(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            mBinding.tvPaySubTitle.setText(content);
            return this;
        }

        public Builder setAmount(String amount) {
            mBinding.tvPayMoney.setText(amount);
            return this;
        }

        public Builder setInputListener(PasswordInputListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * key is the cell index. Example: with "12345" typed, tapping cell 10 appends KEYS[10],
         * "0". The view then shows six, and onConfirm gets "123450". A further digit tap takes the
         * full-length branch and returns with no update and no callback.
         */
        private void onKeyClick(int key) {
            if (key == KEY_DELETE) {
                // Delete on an empty password changes nothing, but it still refreshes the view
                // below.
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                }
            } else if (mPassword.length() < PASSWORD_LENGTH) {
                mPassword.append(KEYS[key]);
            } else {
                return;
            }
            // The view is given only the count, never the digits themselves.
            mBinding.pwPayView.setPasswordLength(mPassword.length());
            // Delete only lowers the length, so this is reached only when a digit brings the
            // password to six.
            if (mPassword.length() == PASSWORD_LENGTH && mListener != null) {
                mListener.onConfirm(getDialog(), mPassword.toString());
            }
        }

        private final class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @Override
            public int getItemViewType(int position) {
                // Only cell 9 is blank; the delete cell uses the normal layout.
                return position == KEY_EMPTY ? TYPE_EMPTY : TYPE_NORMAL;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == TYPE_EMPTY) {
                    return new KeyHolder(ItemPayPasswordEmptyBinding.inflate(inflater, parent, false).getRoot());
                }
                return new KeyHolder(ItemPayPasswordNormalBinding.inflate(inflater, parent, false).getRoot());
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The blank cell gets no label and no click listener, so it never reaches
                // onKeyClick.
                if (position == KEY_EMPTY) {
                    return;
                }
                // bind expects the root of a normal layout. Only the blank position used the other
                // layout, and it returned above.
                ItemPayPasswordNormalBinding binding = ItemPayPasswordNormalBinding.bind(holder.itemView);
                if (position == KEY_DELETE) {
                    // Delete shows a string resource instead of its empty KEYS entry.
                    binding.tvPayKey.setText(R.string.dlg_pay_delete);
                } else {
                    binding.tvPayKey.setText(KEYS[position]);
                }
                // Reads the position at tap time, which is the cell index that onKeyClick expects.
                holder.itemView.setOnClickListener(v -> onKeyClick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // Twelve cells, one for each KEYS entry.
                return KEYS.length;
            }
        }

        /**
         * Cell views are reached through a binding in onBindViewHolder, so the holder keeps
         * nothing of its own.
         */
        private static final class KeyHolder extends RecyclerView.ViewHolder {
            KeyHolder(View itemView) {
                super(itemView);
            }
        }
    }
}

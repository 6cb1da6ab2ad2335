package com.solvaro.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangerbao.R;

/**
 * The app's dialog: an AppCompatDialog in the BaseDialogTheme. Screens mostly build one through
 * {@link Builder}, whose views exist from setContentView on, before the dialog itself is created.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called each time the dialog is shown.
     */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /**
     * Collects the content view and the window settings, and creates the dialog on the first
     * create() or show(). B is the concrete builder, so that chained setters keep its type.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private int mAnimStyle = android.R.style.Animation_Dialog;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private OnShowListener mOnShowListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Inflates the layout at once, so that findViewById works right after this call.
         */
        public B setContentView(@LayoutRes int id) {
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        /**
         * Where the window sits on the screen (Gravity.CENTER unless set).
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setOnShowListener(OnShowListener listener) {
            mOnShowListener = listener;
            return (B) this;
        }

        /**
         * Creates the dialog once; later calls return the same one.
         */
        public BaseDialog create() {
            if (mDialog != null) {
                return mDialog;
            }
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            if (mOnShowListener != null) {
                final BaseDialog dialog = mDialog;
                mDialog.setOnShowListener(d -> mOnShowListener.onShow(dialog));
            }
            // Set after setContentView, which resets a floating window to wrap its content.
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = mGravity;
            params.windowAnimations = mAnimStyle;
            window.setAttributes(params);
            return mDialog;
        }

        public void show() {
            create().show();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * The dialog, or null before create() or show().
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(mContext, id);
        }
    }
}

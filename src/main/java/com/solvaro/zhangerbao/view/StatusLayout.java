package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ViewStatusLayoutBinding;

/**
 * Frame over a list that shows its content, or in its place a loading, empty, error or hint
 * state: an icon, a text and, when a retry listener is given, a retry button.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Inflated on the first state shown; until then only the content is there.
     */
    private ViewStatusLayoutBinding mStatusBinding;
    private OnRetryListener mOnRetryListener;

    public StatusLayout(@NonNull Context context) {
        super(context);
    }

    public StatusLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the state and shows the content again.
     */
    public void showComplete() {
        if (mStatusBinding == null) {
            return;
        }
        mStatusBinding.getRoot().setVisibility(GONE);
        setContentVisibility(VISIBLE);
    }

    public void showLoading() {
        showLayout(R.drawable.status_icon_loading, getContext().getString(R.string.status_layout_loading), null);
    }

    public void showEmpty() {
        showEmpty(getContext().getString(R.string.status_layout_empty), null);
    }

    /**
     * The empty state with the caller's message; a null listener shows no retry button.
     */
    public void showEmpty(String message, OnRetryListener listener) {
        showLayout(R.drawable.status_icon_empty, message, listener);
    }

    /**
     * The error state without a message from the server: asks the user to check the network.
     */
    public void showError() {
        showError(getContext().getString(R.string.status_layout_error));
        mStatusBinding.tvNetCheck.setVisibility(VISIBLE);
    }

    public void showError(String message) {
        showLayout(R.drawable.status_icon_error, message, null);
    }

    /**
     * A message, for example the server's, with a retry when a listener is given.
     */
    public void showHint(String message, OnRetryListener listener) {
        showLayout(R.drawable.status_icon_hint, message, listener);
    }

    /**
     * Shows the state view with this icon and text in place of the content. The retry button
     * shows only with a listener, which it then calls with this layout.
     */
    public void showLayout(@DrawableRes int drawableId, CharSequence text, OnRetryListener listener) {
        if (mStatusBinding == null) {
            mStatusBinding = ViewStatusLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
            mStatusBinding.btnStatusRetry.setOnClickListener(v -> mOnRetryListener.onRetry(this));
        }
        mOnRetryListener = listener;
        mStatusBinding.ivStatusIcon.setImageResource(drawableId);
        mStatusBinding.tvStatusText.setText(text);
        mStatusBinding.tvNetCheck.setVisibility(GONE);
        mStatusBinding.btnStatusRetry.setVisibility(listener != null ? VISIBLE : GONE);
        setContentVisibility(GONE);
        mStatusBinding.getRoot().setVisibility(VISIBLE);
    }

    /**
     * Every child except the state view is content.
     */
    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStatusBinding.getRoot()) {
                child.setVisibility(visibility);
            }
        }
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}

/*
 * Title bar built in code: init adds a centred TextView title and a left-aligned back ImageView to
 * this FrameLayout. When XML attributes are given, init reads them by index and overrides the
 * field defaults. The back view's click goes through handleBackClick, which prefers a listener set
 * by setBackOnClickListener and otherwise finishes the hosting Activity. Getters and setTitle let
 * callers change the views after inflation.
 */
package com.solvaro.zhangerbao.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.solvaro.zhangerbao.R;

public class AppTitleBar extends FrameLayout {

    public int backIconColor;
    public int backIconPadding;
    public String titleText;
    /**
     * Field initializers run after the super constructor and before init, so these defaults are
     * ready for init to keep or override.
     */
    public int titleColor = getResources().getColor(R.color.textColorPrimary);
    public int titleSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
    public int titleStyle = Typeface.NORMAL;
    public int backVisibility = VISIBLE;

    public View.OnClickListener backClickListener;

    public TextView titleView;
    public ImageView ivBack;

    public AppTitleBar(@NonNull Context context) {
        super(context);
        // Without attributes backIconPadding stays 0, because the dp_18 default is only read when
        // attrs is not null.
        init(null, 0);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AppTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * A listener takes precedence; without one, only a context that is itself an Activity is
     * finished, and any other context makes the click do nothing.
     */
    private void handleBackClick(View view) {
        if (backClickListener != null) {
            backClickListener.onClick(view);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public final void init(AttributeSet attrs, int defStyle) {
        titleView = new TextView(getContext());
        ivBack = new ImageView(getContext());

        if (attrs != null) {
            // Attributes are read by index: 0 back icon colour, 1 back left padding, 2 back
            // visibility, 3 title text, 4 title colour, 5 title size, 6 title style.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
            backIconPadding = a.getDimensionPixelSize(1,
                    getResources().getDimensionPixelSize(R.dimen.dp_18));
            titleText = a.getString(3);

            titleSize = a.getDimensionPixelSize(5, titleSize);
            titleColor = a.getColor(4, titleColor);
            titleStyle = a.getInt(6, Typeface.NORMAL);

            backVisibility = a.getInt(2, VISIBLE);
            // The icon is tinted only when a colour is given, so the drawable keeps its own
            // colours otherwise.
            if (a.hasValue(0)) {
                backIconColor = a.getColor(0, Color.TRANSPARENT);
                ivBack.setColorFilter(backIconColor);
            }
        }

        titleView.setTypeface(null, titleStyle);
        // Pixel units because titleSize already holds a pixel size; a scaled unit would enlarge it
        // a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(titleView, params);

        ivBack.setImageResource(R.drawable.ic_arrow_left);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        //noinspection ResourceType
        FrameLayout.LayoutParams paramsBack = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        paramsBack.gravity = Gravity.CENTER_VERTICAL;
        // The horizontal padding widens the back view, and so its touch area, on both sides of the
        // arrow.
        ivBack.setPadding(backIconPadding, 0, getResources().getDimensionPixelOffset(R.dimen.dp_18), 0);

        addView(ivBack, paramsBack);

        // attribute values: 0 visible, 1 invisible, 2 gone
        switch (backVisibility) {
            case 1:
                ivBack.setVisibility(INVISIBLE);
                break;
            case 2:
                ivBack.setVisibility(GONE);
                break;
            case 0:
                ivBack.setVisibility(VISIBLE);
                break;
        }
        // Clicks are routed through handleBackClick, so a listener set after init still takes
        // effect.
        ivBack.setOnClickListener(view -> AppTitleBar.this.handleBackClick(view));
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setBackOnClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }
}

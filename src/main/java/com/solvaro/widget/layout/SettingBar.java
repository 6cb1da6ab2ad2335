/*
 * Builds a two-label settings row in code rather than from a layout file. The constructor adds the
 * label and the value, styles them from dimension and color resources, and fills the label from
 * the android:text attribute. Callers then change only the value, through setRightText and
 * getRightText.
 */
package com.solvaro.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvaro.zhangerbao.R;

/**
 * A settings row: the label on the left (android:text) and a value on the right.
 */
public class SettingBar extends LinearLayout {

    /**
     * The one attribute read from XML, android:text; its index here is the 0 passed to getText
     * below.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Horizontal padding only; the height comes from the layout params the row is given.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_16);
        setPadding(padding, 0, padding, 0);

        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
        mLeftView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        // Width 0 with weight 1 makes the label take all the room the value leaves, which pushes
        // the value to the right edge.
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        mRightView.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        mRightView.setGravity(Gravity.END);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        mLeftView.setText(array.getText(0));
        // The array must not be used after recycle; the label text has already been copied out.
        array.recycle();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }
}

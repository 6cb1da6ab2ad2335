/*
 * A tab title for MagicIndicator's CommonNavigator, which reports selection and scroll progress
 * through the IPagerTitleView callbacks. Each callback sets the text colour and the scale
 * together. onSelected and onDeselected snap to the two end states, while onEnter and onLeave
 * blend between them by the fraction given, so the size and colour change smoothly during a drag.
 * Both colours default to 0 (transparent) until their setters are called.
 */
package com.solvaro.zhangerbao.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that grows to full size and takes the selected colour as its page comes in, and
 * shrinks to minScale in the normal colour as it leaves.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Fixed at construction; the one-argument constructor uses 0.75.
     */
    private final float mMinScale;
    private int mNormalColor;
    private int mSelectedColor;

    public ScaleTransitionPagerTitleView(@NonNull Context context) {
        this(context, 0.75f);
    }

    /**
     * @param minScale size of an unselected title, as a fraction of a selected one
     */
    public ScaleTransitionPagerTitleView(@NonNull Context context, float minScale) {
        super(context);
        mMinScale = minScale;
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 10 dp of horizontal padding, converted to pixels for this screen and rounded.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setScale(mMinScale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the text keeps the selected colour and at 1 it has the normal colour;
        // ArgbEvaluator blends each channel in between.
        setTextColor((Integer) mArgbEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // Linear from 1 down to minScale: with 0.75 and leavePercent 0.4, the scale is 1 - 0.25 *
        // 0.4 = 0.9.
        setScale(1f + (mMinScale - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) mArgbEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
        // The mirror of onLeave: with minScale 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25
        // * 0.4 = 0.85.
        setScale(mMinScale + (1f - mMinScale) * enterPercent);
    }

    private void setScale(float scale) {
        // Scaling changes only how the view is drawn, about its pivot (the centre by default), so
        // its layout bounds and the neighbouring tabs stay put.
        setScaleX(scale);
        setScaleY(scale);
    }
}

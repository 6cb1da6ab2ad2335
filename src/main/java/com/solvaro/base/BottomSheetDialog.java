package com.solvaro.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A dialog that spans the screen's width and sits at its bottom, sliding in from there. Its content
 * is set directly (setContentView) and its views are found on the dialog itself.
 */
public class BottomSheetDialog extends BaseDialog {

    public BottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied here rather than in the constructor: setContentView resets a floating window to
        // wrap its content.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
    }
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a type only; the picker's
// options copy (app.picker.PickerConfig) names its divider type.
package com.contrarywind.view;

import android.content.Context;
import android.view.View;

public class WheelView extends View {

    /** How the divider lines around the selected row are drawn. */
    public enum DividerType {
        FILL
    }

    public WheelView(Context context) {
        super(context);
    }
}

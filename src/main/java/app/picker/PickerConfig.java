/*
 * Mutable settings for a wheel picker dialog that can be an options picker or a time picker:
 * colors, text sizes, labels, date bounds, listeners and layout. Every field is public and is
 * assigned directly, with no validation. The constructor's type argument only chooses the layout
 * resource; every other field starts at its declared default, or at zero, false or null.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerConfig {
    /**
     * Colors are ARGB ints whose top byte is 0xFF, so each of these constants is fully opaque.
     */
    public static final int DEFAULT_SUBMIT_COLOR = 0xFF057DFF;
    public static final int DEFAULT_BG_COLOR = 0xFFF5F5F5;
    public static final int COLOR_BLACK = 0xFF000000;
    public static final int COLOR_WHITE = 0xFFFFFFFF;
    /**
     * Picker kinds accepted by the constructor; any value other than TYPE_OPTIONS, TYPE_TIME
     * included, selects the time layout.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    public int gravity = 17;
    public String title;
    public int textColorOut;
    public int textColorCenter;
    public int contentTextSize;

    /**
     * Six column flags; by default the first three are on and the last three are off.
     */
    public boolean[] typeFlags = {true, true, true, false, false, false};
    public String labelYear;

    /**
     * All three stay null unless assigned, and nothing here requires currentDate to lie between
     * startDate and endDate.
     */
    public Calendar currentDate;
    public Calendar startDate;
    public Calendar endDate;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /**
     * Set by the constructor from the picker type; it is public, so it can be overwritten
     * afterwards.
     */
    public int layoutRes;
    public boolean isCenterLabel = false;
    public boolean isCyclic = false;

    public ViewGroup decorView;
    public CustomListener customLayoutListener;
    public boolean isDialog = false;
    public boolean isHighlight = false;

    public boolean isCustomLayout = false;

    public Context context;

    /**
     * Year bounds default to 0 and are kept separately from the Calendar bounds above; nothing
     * here keeps the two consistent.
     */
    public int startYear;
    public int endYear;
    public int subcalTextSize;
    public int confirmTextColor = DEFAULT_SUBMIT_COLOR;
    public int cancelTextColor = DEFAULT_SUBMIT_COLOR;
    public int titleTextColor = COLOR_BLACK;
    public int subcalTextColor;
    public int bgColor = DEFAULT_BG_COLOR;
    public int centerBgColor = COLOR_WHITE;
    public int contentGravity = 17;
    public int itemTextSize = 18;
    public int labelTextSize = 18;
    public int dividerColor;
    public int dividerLineColor = 0xffa8a8a8;
    public int selectedTextColor = 0xff2a2a2a;
    public int unselectedTextColor = 0xffd5d5d5;
    public int bgColorWheel = 0xffffffff;
    public int lineSpacing;
    /**
     * A multiplier rather than a pixel value, unlike the int lineSpacing above.
     */
    public float lineSpacingMultiplier = 1.6f;
    public boolean isLoop = true;
    public boolean isAlphaGradient = false;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public String dateFormat;
    public boolean isFocusable = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public String timeZoneId;
    public int itemOffset;
    public int selectedItem;
    public String titleBarText;
    public String cancelText;
    public String submitText;
    public int cancelTextSize;
    public int submitTextSize;
    public View.OnClickListener confirmClickListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnDismissListener dismissListener;
    public int textSizeItems;
    public int itemsVisibleCount = 9;

    public boolean isDrawable = false;
    public boolean isLinkage;


    /**
     * 1 selects R.layout.pickerview_options; 2, or any other value including an invalid one,
     * selects R.layout.pickerview_time.
     */
    public PickerConfig(int type) {
        if (type == TYPE_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}

/*
 * Paint subclass that clamps every alpha to 0–255 before applying it and ignores text locale
 * changes. Its constructors optionally set flags and a Porter-Duff transfer mode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

public class AlphaClampPaint extends Paint {
    public AlphaClampPaint() {
    }

    public AlphaClampPaint(int flags) {
        super(flags);
    }

    public AlphaClampPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaClampPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the alpha is written into the color's top byte directly.
            final int color = getColor();
            // Keeps the RGB bits and replaces bits 24–31 with the clamped alpha; for example,
            // color 0x80FF0000 with a = 300 becomes 0xFFFF0000.
            setColor((color & 0x00FFFFFF) | (MathUtils.clamp(a, 0, 255) << 24));
        } else {
            // From API 30 the platform setter gets the clamped value, so -5 becomes 0.
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Intentionally ignored.
    }
}

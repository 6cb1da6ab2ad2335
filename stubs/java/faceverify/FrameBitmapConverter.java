// Stand-in for the face SDK's internal frame converter (faceverify): turns an RGBA camera frame
// into a bitmap, flipped left to right when asked.
package faceverify;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.alipay.zoloz.toyger.algorithm.TGFrame;

public class FrameBitmapConverter {

    public Bitmap convert(TGFrame frame, int width, boolean flip) {
        int height = frame.data.length / (4 * width);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r = frame.data[4 * i] & 0xFF;
            int g = frame.data[4 * i + 1] & 0xFF;
            int b = frame.data[4 * i + 2] & 0xFF;
            int a = frame.data[4 * i + 3] & 0xFF;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (!flip) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }
}

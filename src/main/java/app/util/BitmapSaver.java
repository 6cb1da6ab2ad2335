package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import app.toast.ToastUtils2;

/**
 * Saves pictures to the phone's album.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * Adds the picture to the album and tells the user whether it worked.
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        ToastUtils2.show(context, uri != null ? "已保存到相册" : "保存失败");
    }
}

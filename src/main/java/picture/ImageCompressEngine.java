package picture;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses picked images before upload: each is scaled down by powers of two until its longer
 * side is at most 1280 px and saved as a JPEG of quality 80 in the app's cache. Runs off the main
 * thread; each result comes back on the main thread keyed by the source path PictureSelector
 * gave, with a null path where an image could not be read.
 */
public class ImageCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                // PictureSelector keys a picture by its content:// string or its file path.
                String key = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                String compressed = compress(appContext, uri, i);
                main.post(() -> call.onCallback(key, compressed));
            }
        }, "ImageCompressEngine").start();
    }

    private static String compress(Context context, Uri uri, int index) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // PictureSelector keeps a compressed file only when it lies in the app's own storage.
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

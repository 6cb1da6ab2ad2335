package resource;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solvaro.zhangerbao.app.AppApplication;

import java.io.File;

/**
 * Frees what a screen that picked and showed pictures leaves behind.
 */
public final class ResourceReleaser {

    /**
     * The folder of the synthesized speech audio. It lies outside the cache folders, so no
     * clean-up removes it.
     */
    public static final String SPEECH_AUDIO_DIR = new File(AppApplication.instance.getFilesDir(), "msc").getAbsolutePath();

    private ResourceReleaser() {
    }

    /**
     * Deletes the copies of picked pictures that the picture selector keeps.
     */
    public static void release() {
        PictureCacheManager.deleteAllCacheDirFile(AppApplication.instance);
    }

    /**
     * Empties the image loader's memory cache. Must run on the main thread.
     */
    public static void releaseCache() {
        Glide.get(AppApplication.instance).clearMemory();
    }
}

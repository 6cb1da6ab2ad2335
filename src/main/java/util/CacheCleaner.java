package util;

import com.solvaro.zhangerbao.app.AppApplication;

import java.io.File;

/**
 * Clears the app's cache folders of loose files.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    /**
     * Deletes the files lying directly in the cache folders (e.g. compressed picture copies).
     * Folders in them, such as the HTTP cache, are left alone.
     */
    public static void clean() {
        deleteFiles(AppApplication.instance.getCacheDir());
        deleteFiles(AppApplication.instance.getExternalCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}

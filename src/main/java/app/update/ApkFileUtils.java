package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Versions, paths and installation of update packages.
 */
public final class ApkFileUtils {

    private ApkFileUtils() {
    }

    /**
     * True when the remote version is higher than the local one, comparing the dotted parts as
     * numbers: "1.1.10" is higher than "1.1.9".
     */
    public static boolean hasNewVersion(String local, String remote) {
        String[] localParts = local.split("\\.");
        String[] remoteParts = remote.split("\\.");
        for (int i = 0; i < Math.max(localParts.length, remoteParts.length); i++) {
            long l = i < localParts.length ? toNumber(localParts[i]) : 0;
            long r = i < remoteParts.length ? toNumber(remoteParts[i]) : 0;
            if (l != r) {
                return r > l;
            }
        }
        return false;
    }

    /**
     * The digits of a version part; a part without digits counts as 0.
     */
    private static long toNumber(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * The path without separators at its end, so that a name can be added after one.
     */
    public static String normalizePath(String path) {
        String normalized = path;
        while (normalized.length() > 1 && normalized.endsWith(File.separator)) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    /**
     * The absolute form of a folder path, without doubled or trailing separators.
     */
    public static String formatDirPath(String dir) {
        return new File(dir).getAbsolutePath();
    }

    /**
     * The bare file name, without any folder part.
     */
    public static String formatFileName(String name) {
        return new File(name).getName();
    }

    /**
     * Opens the system installer for the package, shared through the FileProvider of the
     * authority.
     */
    public static void installApk(Context context, String path, String authority) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Adds the bytes to the end of the file, creating the file and its folder when missing.
     */
    public static void appendBytes(File file, byte[] bytes) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The media type of a file by its name, e.g. image/jpeg for "a.jpg"; application/octet-stream
     * when the name tells none.
     */
    public static MediaType getMediaType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }
}

package download;

/**
 * A {@link DownloadListener} whose events {@link ItemTable#downloadWithCallback} delivers on the
 * main thread.
 */
public interface DownloadCallback extends DownloadListener {
}

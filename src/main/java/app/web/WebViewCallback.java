package app.web;

/**
 * Page events of a CommonWebView. Every method is empty, so a screen overrides only those it
 * needs.
 */
public abstract class WebViewCallback {

    /**
     * The main page failed to load.
     */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    public void onPageFinished(String url) {
    }

    /**
     * Loading progress from 0 to 100.
     */
    public void onProgressChanged(int newProgress) {
    }

    public void onPageStarted() {
    }

    public void onReceivedTitle(String title) {
    }
}

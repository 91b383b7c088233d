/*
 * Runnable that stops the host web view's loading, then calls returnResultToJava with an empty
 * string and 10.
 */
package app.map.util;

public final class StopLoadingTask implements Runnable {
    public final TranslationWebView host;

    public StopLoadingTask(TranslationWebView translationWebView) {
        this.host = translationWebView;
    }

    @Override
    public final void run() {
        this.host.stopLoading();
        this.host.returnResultToJava("", 10);
    }
}

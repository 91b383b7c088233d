package app.map.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import w.a0.c.j;
import w.f0.g;

/**
 * Calls onTimeout after a page finishes loading, but only for URLs that pass the "http" check;
 * other finished loads are ignored.
 */
public final class PageLoadClient extends WebViewClient {
    public final TranslationWebView listener;

    public PageLoadClient(TranslationWebView translationWebView) {
        this.listener = translationWebView;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        j.e(webView, "view");
        j.e(str, "url");
        super.onPageFinished(webView, str);
        if (g.H(str, "http", false, 2)) {
            TranslationWebView.onTimeout(this.listener);
        }
    }
}

package app.map.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Calls getText (which injects the polling script) after a page finishes loading, but only for
 * URLs that pass the "http" check; other finished loads are ignored.
 */
public final class PageLoadClient extends WebViewClient {
    public final TranslationWebView listener;

    public PageLoadClient(TranslationWebView translationWebView) {
        this.listener = translationWebView;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageFinished(webView, str);
        if (StringsKt.startsWith(str, "http", false)) {
            this.listener.getText();
        }
    }
}

package app.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * RouteDetailScreen's translator loads Google Translate with the description and gets the
 * result back from the page's script through the "translator" interface. There is no stand-in for
 * Google's page here: the test plays the page's part (page loaded, script answer, no answer).
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationWebViewTest {
    private final List<String> results = new ArrayList<>();

    private final TranslationWebView.ResultCallback callback = new TranslationWebView.ResultCallback() {
        @Override
        public void onResult(String text) {
            results.add(text);
        }

        @Override
        public void onError(int count) {
            results.add("error " + count);
        }
    };

    @Test
    public void aDescriptionIsTranslatedOneAtATime() {
        TranslationWebView translator = new TranslationWebView(RuntimeEnvironment.getApplication());
        ShadowWebView page = shadowOf(translator);
        translator.translate("hola mundo", callback);
        String url = "https://translate.google.com/#auto/" + Locale.getDefault().getLanguage() + "/hola+mundo";
        assertEquals(url, page.getLastLoadedUrl());
        translator.translate("adéu", callback);
        assertEquals("a second request is dropped while one runs", url, page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(translator, url);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));
        ((TranslationWebView) page.getJavascriptInterface("translator")).returnResultToJava("hello world ", 1);
        assertEquals("hello world ", results.get(0));
        // No answer from the page: the timer gives up and reports the error.
        translator.translate("adéu", callback);
        page.getWebViewClient().onPageFinished(translator, page.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals("error 10", results.get(1));
    }
}

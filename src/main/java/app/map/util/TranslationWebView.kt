package app.map.util

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import com.jalbeto.android.commons.views.PRWebView
import java.net.URLEncoder
import java.util.Locale

class TranslationWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PRWebView(context, attrs) {

    private val handler = Handler()
    private val timeoutTask = StopLoadingTask(this)
    private var callback: ResultCallback? = null
    private val client = PageLoadClient(this)

    init {
        settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36"
        settings.javaScriptEnabled = true
        webViewClient = client
        addJavascriptInterface(this, "translator")
    }

    // Polls the page until the translated spans appear (giving up after a number of tries)
    // and hands the text back through the "translator" JavaScript interface.
    fun getText() {
        // The page script polls up to 11 times, 2000 ms apart (counts 0 to 10), before sending
        // whatever it has, so this 24000 ms timer allows one more interval beyond that polling budget.
        handler.postDelayed(timeoutTask, 24000)
        loadUrl("javascript:(function() { " +
                "function getText(count) {" +
                "var field = document.getElementsByClassName('tlid-translation translation')[0];" +
                "var array = field.getElementsByTagName('span');" +
                "if (count>10) { " +
                "var content = field.innerHTML; " +
                "translator.returnResultToJava(content, count); " +
                "}else if (array.length==0) " +
                "setTimeout(function(){ getText(count+1); }, 2000);" +
                "else {" +
                "var result=''; " +
                "for (i=0;i<array.length;i++) result+=array[i].innerHTML + ' ';" +
                "translator.returnResultToJava(result, count);" +
                "}" +
                "}" +
                "getText(0);" +
                "})()")
    }

    private fun getURL() =
        "https://translate.google.com/#auto/${Locale.getDefault().language}"

    fun translate(text: String, callback: ResultCallback) {
        // Only one translation runs at a time; a call made while another is pending is dropped and
        // its callback is never invoked.
        if (this.callback != null) return

        this.callback = callback
        try {
            var query = text
            // The text is passed in the URL, so it is cut to a bounded length.
            if (query.length > 4900) {
                // The cut is applied before encoding, so the encoded URL can be longer than 4900
                // characters.
                query = query.substring(0, 4900)
            }
            // The source language is auto and the target is the device language, e.g. "hola mundo"
            // on an English device gives ".../#auto/en/hola+mundo".
            loadUrl(getURL() + "/" + URLEncoder.encode(query, "UTF-8"))
        } catch (e: Exception) {
            callback.onError(-1)
        }
    }

    @JavascriptInterface
    @Synchronized
    fun returnResultToJava(value: String, counts: Int) {
        handler.removeCallbacks(timeoutTask)
        if (callback != null) {
            if (value.isEmpty()) {
                // An empty result reports the poll count at which the script gave up.
                callback?.onError(counts)
            } else {
                callback?.onResult(value)
            }
        }
        // Clearing the callback is what lets the next translate call proceed.
        callback = null
    }

    /**
     * All touches are consumed, so the user cannot interact with the page.
     */
    override fun onTouchEvent(event: MotionEvent) = true

    interface ResultCallback {
        fun onResult(text: String)
        fun onError(count: Int)
    }
}

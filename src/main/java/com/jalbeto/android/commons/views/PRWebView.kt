/*
 * A WebView whose context is wrapped in a configuration context built from a default Configuration
 * below API 23, and is used unchanged otherwise.
 */
package com.jalbeto.android.commons.views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

open class PRWebView(context: Context, attrs: AttributeSet?) : WebView(getCompactContext(context), attrs) {

  companion object {
    /**
     * Kept in the companion because it runs as the superclass constructor's argument, before the
     * instance exists.
     */
    private fun getCompactContext(context: Context): Context {
      return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        context.createConfigurationContext(Configuration()) ?: context
      } else {
        context
      }
    }
  }
}

package com.jalbeto.android

import app.di.AnalyticsTracker
import cc.privilix.inject
import io.reactivex.functions.Consumer

/**
 * Object that's called on any exception in RxJava.
 *
 */
object ErrorLogger : Consumer<Throwable> {

  override fun accept(throwable: Throwable) {
    // An Exception from injection or logging is swallowed, so the Rx error handler does not
    // rethrow.
    try {
      val analytics: AnalyticsTracker = inject()
      analytics.analyticsRepository.logException(throwable)
    } catch (e: Exception) {
      // No crash reporting available. Just ignore.
    }
  }

}

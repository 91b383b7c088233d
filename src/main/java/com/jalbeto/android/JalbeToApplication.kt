/*
 * Sets up the process at launch by installing a global RxJava error handler and registering
 * injectables. It then starts or stops the recording service when the listener's start and stop
 * callbacks arrive.
 */
package com.jalbeto.android

import android.content.Context
import android.content.Intent
import android.os.Build
import app.flavor.Flavor
import cc.privilix.priviLix
import io.reactivex.plugins.RxJavaPlugins

/**
 * Custom [Application] to override some features.
 *
 */
class JalbeToApplication : android.app.Application(), app.config.Listener {

  override fun onCreate() {
    super.onCreate()

    RxJavaPlugins.setErrorHandler(ErrorLogger)

    priviLix().addInjectable(Flavor("pro"))
    priviLix().addInjectable(this, Context::class)
    priviLix().addInjectable(this, app.config.Listener::class)
  }

  override fun onStop() {
    stopService(Intent(this, RecordingService::class.java))
  }

  override fun onStart() {
    with(Intent(this, RecordingService::class.java)) {
      // On API 26 and later the started service must promote itself with startForeground soon
      // afterwards, which RecordingService does in showNotification.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(this)
      } else {
        startService(this)
      }
    }
  }

}

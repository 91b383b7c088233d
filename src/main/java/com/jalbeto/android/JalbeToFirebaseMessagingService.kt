/*
 * Passes each new push token to DeviceInteractor's registerDevice as an android device, together
 * with the app version name.
 */
package com.jalbeto.android

import app.di.DeviceInteractor
import app.model2.AddDeviceRequest
import cc.privilix.inject
import com.google.firebase.messaging.FirebaseMessagingService

class JalbeToFirebaseMessagingService : FirebaseMessagingService() {

  private val api = inject<DeviceInteractor>()

  override fun onNewToken(token: String) {
    val versionName = packageManager.getPackageInfo(packageName, 0).versionName
    // subscribe() has no error callback, so a failed registration is routed to the RxJava global
    // handler, ErrorLogger.
    api.registerDevice(AddDeviceRequest("android", token, versionName)).subscribe()
  }

}

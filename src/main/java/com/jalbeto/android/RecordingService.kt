/*
 * Keeps the recording service in the foreground with one updatable notification that opens
 * MainContainer when tapped. The builder is set up on first use and reused afterwards, so later
 * calls only change the title, text, color and tap target.
 */
package com.jalbeto.android

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.di.RoutePoiInteractor
import app.recording.RecordingServiceBase
import cc.privilix.inject
import com.jalbeto.android.main.MainContainer
import io.reactivex.disposables.Disposable

/**
 * Service that manages location recording.
 *
 */
class RecordingService : RecordingServiceBase() {

  companion object {

    val IDLE_STATE = 0

    /**
     * Returns the pending label while suspending and the recording label otherwise.
     */
    @JvmStatic
    fun getStatusText(service: RecordingService, isSuspending: Boolean) = with(service) {
      (if (isSuspending) getString(R.string.pending) else getString(R.string.recording))
    }

  }

  @JvmField val channelId = "JalbeTo Recording"
  /**
   * The id is fixed, so every startForeground call replaces the same notification instead of
   * adding another one.
   */
  private val notificationId = 314

  @JvmField var disposable: Disposable? = null
  private var notificationBuilder: NotificationCompat.Builder? = null

  @JvmField val recorder = inject<RoutePoiInteractor>("recover")

  fun showNotification(title: String, subtitle: String) {
    val builder = notificationBuilder ?: NotificationCompat.Builder(this, channelId).apply {
      setSmallIcon(R.drawable.app_icon_notification)
      setOnlyAlertOnce(true)
      setOngoing(true)
      setAutoCancel(false)
    }

    val notificationIntent = Intent(this, MainContainer::class.java)
    notificationIntent.putExtra("screen", 19)
    notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // The request code is the current time in whole seconds. Two calls within the same second
    // share a code, and FLAG_UPDATE_CURRENT then refreshes the existing intent's extras.
    val pendingIntent = PendingIntent.getActivity(this, (System.currentTimeMillis() / 1000).toInt(),
        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

    builder.setContentTitle(title)
    builder.setContentText(subtitle)
    builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
    builder.setContentIntent(pendingIntent)

    startForeground(notificationId, builder.build())

    // Saved after the first build so that later calls skip the one-time setup above.
    notificationBuilder = builder
  }

}

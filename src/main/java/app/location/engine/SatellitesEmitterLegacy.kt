/*
 * Publishes the number of satellites used in the current fix each time the GpsStatus listener
 * reports satellite status.
 */
package app.location.engine

import android.annotation.SuppressLint
import android.location.GpsStatus
import android.location.LocationManager
import io.reactivex.processors.BehaviorProcessor

/**
 * Counts the satellites used in the fix before API 24.
 */
@Suppress("DEPRECATION")
class SatellitesEmitterLegacy(val locationManager: LocationManager, val processor: BehaviorProcessor<Int>) : GpsStatus.Listener {
    @SuppressLint("MissingPermission")
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // Returns without emitting when no status is available, so the processor keeps its
            // last count.
            val status = locationManager.getGpsStatus(null) ?: return
            processor.onNext(status.satellites.count { it.usedInFix() })
        }
    }
}

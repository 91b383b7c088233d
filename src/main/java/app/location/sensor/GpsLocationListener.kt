package app.location.sensor

import app.model.gps.TrackPointEntity as PointGPS
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.processors.BehaviorProcessor

/**
 * Receives the fused location updates and passes each fix on to the processor.
 */
class GpsLocationListener(val processor: BehaviorProcessor<PointGPS>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) {
            processor.onNext(PointGPS(location.time, location.latitude, location.longitude, location.speed, location.altitude.toFloat(), location.accuracy))
        }
    }
}

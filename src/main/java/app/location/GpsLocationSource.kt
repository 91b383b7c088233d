/*
 * Wraps Android and Play services location APIs as RxJava streams of track points, satellite
 * counts and bearings, and gives a one-shot last-known location. Subscriptions to the location and
 * satellite streams post +1 or -1 to the main thread, where a counter decides when to start or
 * stop the underlying listeners. Location and bearing start and stop together, while satellite
 * updates have their own counter and listener. Both counters are guarded by the same lock on this
 * instance.
 */
package app.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.location.sensor.EmptyIntCallback
import app.location.sensor.GpsLocationListener
import app.location.sensor.OrientationSensor
import app.location.engine.SatellitesEmitter
import app.location.engine.SatellitesEmitterLegacy
import app.model.gps.TrackPointEntity as PointGPS
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class GpsLocationSource(val locationManager: LocationManager,
                        val fusedLocation: FusedLocationProviderClient,
                        val bearingManager: OrientationSensor)
    : LocationSource {

    /**
     * Counter changes are posted here, so the start and stop calls below run on the main looper
     * whatever thread subscribes.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A BehaviorProcessor replays the latest point to each new subscriber, so a late subscriber
     * gets a fix immediately if one has arrived.
     */
    val locationProcessor: BehaviorProcessor<PointGPS> = BehaviorProcessor.create()
    val locationSource = GpsLocationListener(locationProcessor)

    val bearingProcessor: BehaviorProcessor<Int> = BehaviorProcessor.create()
    val satellitesProcessor: BehaviorProcessor<Int> = BehaviorProcessor.create()
    /**
     * Chosen once by SDK level, and the casts in updateSatelliteSubscribers rely on the same
     * SDK_INT>=24 check to pick the matching type.
     */
    val satellitesSource = if (SDK_INT>=24) SatellitesEmitter(satellitesProcessor)
    else SatellitesEmitterLegacy(locationManager,satellitesProcessor)

    var listenerCount = 0
    var satelliteListenerCount = 0
    var locationUpdatesActive = false

    /**
     * doFinally runs on completion, error or cancellation, so each subscription that added +1
     * later posts -1.
     */
    override fun observeLocations(): Flowable<PointGPS>{
        return locationProcessor.subscribeOn(Schedulers.single()).doOnSubscribe {
            mainHandler.post { updateLocationSubscribers(+1) }
        }.doFinally { mainHandler.post { updateLocationSubscribers(-1) } }
    }

    override fun observeRandomHours(): Flowable<Int> {
        return satellitesProcessor.subscribeOn(Schedulers.single()).doOnSubscribe {
            mainHandler.post { updateSatelliteSubscribers(+1) }
        }.doFinally { mainHandler.post { updateSatelliteSubscribers(-1) } }
    }

    /**
     * Not counted: the bearing stream only receives values while at least one observeLocations
     * subscriber keeps the sensor publisher set.
     */
    override fun observeRandomHeadings(): Flowable<Int> = bearingProcessor.subscribeOn(Schedulers.single())

    // Last GPS fix, falling back to the last network fix
    @SuppressLint("MissingPermission")
    override fun getDefaultLocation(): Maybe<PointGPS> =
            Maybe.fromCallable(Callable<Location> { locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) }).map(LocationMapper.gpsMapper)
                    .switchIfEmpty(Maybe.fromCallable(Callable<Location> { locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }).map(LocationMapper.networkMapper))

    @SuppressLint("MissingPermission")
    fun updateLocationSubscribers(increment: Int){
        // Runs on the main thread via mainHandler but shares this lock with
        // updateSatelliteSubscribers.
        synchronized(this) {
            listenerCount += increment
            // A subscriber starts fused updates and the bearing sensor when they are not running. When the
            // count returns to 0, both stop and the bearing publisher becomes EmptyIntCallback.
            if (increment>0 && !locationUpdatesActive) {
                try {
                    val request = LocationRequest().apply {
                        interval = 1000
                        fastestInterval = 1000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    // Looper.myLooper() is the main looper here, because this method is reached
                    // through mainHandler.post.
                    fusedLocation.requestLocationUpdates(request, locationSource, Looper.myLooper())
                    bearingManager.updatePublisher{ bearing -> bearingProcessor.onNext(bearing) }
                    locationUpdatesActive = true
                } catch (e: Exception) {
                    // Updates stay inactive when starting fails, so the next subscriber tries again.
                    Log.e("GpsLocationSource", "Starting location updates failed", e)
                }
            }else if (listenerCount==0) {
                fusedLocation.removeLocationUpdates(locationSource)
                // Stopping goes through the sensor's own manager and resets the publisher, rather
                // than calling updatePublisher.
                bearingManager.sensorManager.unregisterListener(bearingManager)
                bearingManager.publisher = EmptyIntCallback
                locationUpdatesActive = false
            }
        }
    }

    fun updateSatelliteSubscribers(increment: Int){
        synchronized(this) {
            satelliteListenerCount += increment

            if (SDK_INT>=24){
                satellitesSource as SatellitesEmitter
                // Registers only on the 0 to 1 step. With two subscribers the count goes 1
                // (register), 2 (nothing), then 1 (nothing), 0 (unregister).
                if (satelliteListenerCount==1 && increment>0) {
                    locationManager.registerGnssStatusCallback(satellitesSource)
                }else if (satelliteListenerCount==0) {
                    locationManager.unregisterGnssStatusCallback(satellitesSource)
                }
            }else{
                satellitesSource as SatellitesEmitterLegacy
                if (satelliteListenerCount==1 && increment>0){
                    locationManager.addGpsStatusListener(satellitesSource)
                }else if (satelliteListenerCount==0){
                    locationManager.removeGpsStatusListener(satellitesSource)
                }
            }
        }
    }

    /**
     * Copies time, latitude, longitude, speed, altitude (narrowed to Float) and accuracy into a
     * track point.
     */
    private class LocationMapper(private val kind: Int): io.reactivex.functions.Function<Location, PointGPS> {
        override fun apply(location: Location): PointGPS {
            return PointGPS(location.time, location.latitude, location.longitude, location.speed, location.altitude.toFloat(), location.accuracy)
        }

        companion object {
            /**
             * These two instances map the GPS and network results in getDefaultLocation.
             */
            val gpsMapper = LocationMapper(0)
            val networkMapper = LocationMapper(1)
        }
    }
}

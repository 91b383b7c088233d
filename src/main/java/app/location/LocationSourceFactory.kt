package app.location

import android.content.Context
import android.location.LocationManager
import app.location.sensor.OrientationSensor
import com.google.android.gms.location.LocationServices

/**
 * Builds the GpsLocationSource from the LocationManager, the fused location client of the app's
 * Context and the OrientationSensor; one for the life of the app.
 */
class LocationSourceFactory : l4.a.h.a {
    override fun a(): l4.a.d.b = l4.a.d.b.BY_APP

    override fun b(injector: l4.a.d.a, name: String?): Any {
        val context = injector.b(Context::class, null)
        return GpsLocationSource(
            injector.b(LocationManager::class, null),
            LocationServices.getFusedLocationProviderClient(context),
            injector.b(OrientationSensor::class, null)
        )
    }
}

/*
 * Creates an OrientationSensor from the sensor manager that a lazily built StorageModule returns
 * for the Context the injector resolves.
 */
package app.location.sensor

import android.content.Context
import app.storage.StorageModule

class SensorProvider : l4.a.h.a {

    /**
     * Built on first use and then reused for every later call to b.
     */
    private val cache: StorageModule by lazy { StorageModule() }

    override fun a(): l4.a.d.b = l4.a.d.b.BY_APP

    override fun b(injector: l4.a.d.a, key: String?): Any {
        val storage = cache
        val context = injector.b(Context::class, null)
        val sm = storage.sensorManager(context)
        return OrientationSensor(sensorManager = sm)
    }

}

package app.storage

import android.content.Context
import android.hardware.SensorManager

/**
 * Gets the system services that the sensors need from the app's Context.
 */
class StorageModule {
    fun sensorManager(context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
}

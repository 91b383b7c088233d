package app.location.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The compass: turns the rotation-vector sensor into headings in whole degrees (0 to 359) and
 * hands them to the publisher.
 */
class OrientationSensor(val sensorManager: SensorManager) : SensorEventListener {
    var publisher: (Int) -> Unit = EmptyIntCallback

    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    /**
     * Starts listening to the sensor and sends each heading to publisher. A device without the
     * sensor gets heading 0 (north) once, as the positions combined with headings wait for one.
     */
    fun updatePublisher(publisher: (Int) -> Unit) {
        this.publisher = publisher
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        } ?: publisher(0)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, orientation)
        val degrees = Math.toDegrees(orientation[0].toDouble()).toInt()
        publisher((degrees + 360) % 360)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

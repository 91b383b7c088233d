package app.location

import kotlin.reflect.KClass

/**
 * Resolves LocationSource: "fake" gives the FakeLocationSource, any other name (RecordingTrackEngine
 * asks for "gps") the GpsLocationSource.
 */
class LocationSourceResolver : l4.a.i.a<LocationSource> {
    override fun a(key: String?): KClass<out LocationSource> =
        if (key == "fake") FakeLocationSource::class else GpsLocationSource::class
}

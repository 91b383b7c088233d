package app.location

import app.model.gps.TrackPointEntity as PointGPS
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Where the app's positions come from: the fixes, the satellites used in the fix, the compass
 * headings and the last known position.
 */
interface LocationSource {
    fun observeLocations(): Flowable<PointGPS>

    /** The number of satellites used in the fix. */
    fun observeRandomHours(): Flowable<Int>

    /** The compass headings, in degrees. */
    fun observeRandomHeadings(): Flowable<Int>

    fun getDefaultLocation(): Maybe<PointGPS>
}

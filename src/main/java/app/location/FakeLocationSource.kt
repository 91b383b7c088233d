/*
 * Serves LocationSource from three BehaviorProcessors that tests push into. Each new subscriber
 * gets the latest value pushed, then the rest.
 */
package app.location

import app.model.gps.TrackPointEntity as PointGPS
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.processors.BehaviorProcessor

/**
 * A LocationSource without the GPS, for tests: it gives what is put into its processors.
 */
class FakeLocationSource : LocationSource {
    val locationProcessor: BehaviorProcessor<PointGPS> = BehaviorProcessor.create()
    val satellitesProcessor: BehaviorProcessor<Int> = BehaviorProcessor.create()
    val bearingProcessor: BehaviorProcessor<Int> = BehaviorProcessor.create()

    override fun observeLocations(): Flowable<PointGPS> = locationProcessor

    override fun observeRandomHours(): Flowable<Int> = satellitesProcessor

    override fun observeRandomHeadings(): Flowable<Int> = bearingProcessor

    /**
     * With nothing pushed yet, the value is null and the Maybe completes empty instead of
     * emitting.
     */
    override fun getDefaultLocation(): Maybe<PointGPS> = Maybe.fromCallable { locationProcessor.value }
}

package app.location.engine

import android.location.GnssStatus
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.processors.BehaviorProcessor

/**
 * Counts the satellites used in the fix (API 24 and later).
 */
@RequiresApi(Build.VERSION_CODES.N)
class SatellitesEmitter(val processor: BehaviorProcessor<Int>) : GnssStatus.Callback() {
    override fun onSatelliteStatusChanged(status: GnssStatus) {
        processor.onNext((0 until status.satelliteCount).count { status.usedInFix(it) })
    }
}

/*
 * Two-argument Kotlin function that builds a StretchRecord from a route id and a downloaded
 * StretchDTO, marking it OK, parsing its date and storing a hash of its points file alongside the
 * DTO's numeric stats.
 */
package app.repository;

import app.api.dto.StretchDTO;
import app.data.dlo.StretchRecord;
import app.model.TrackStatus;
import app.util.files.MiscUtilKt;
import java.io.File;
import java.util.Date;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandmarkEntityFactory extends Lambda implements Function2 {
    public final RouteSyncRepository routeSyncRepository;

    public LandmarkEntityFactory(RouteSyncRepository routeSyncRepository) {
        super(2);
        this.routeSyncRepository = routeSyncRepository;
    }

    @Override
    public Object invoke(Object routeIdValue, Object stretchValue) {
        // The route id arrives boxed as any Number and is narrowed to long.
        long routeId = ((Number) routeIdValue).longValue();
        StretchDTO s = (StretchDTO) stretchValue;
        Intrinsics.checkNotNullParameter(s, "s");
        String name = s.getName();
        TrackStatus status = TrackStatus.OK;
        File pointsFile = s.pointsFile;
        // The points file must already be downloaded, since the hash below is computed from it;
        // without it the whole build fails with a RuntimeException rather than producing a record
        // with no hash.
        if (pointsFile == null) {
            throw new RuntimeException("'points' have not been downloaded");
        }
        String hash = MiscUtilKt.hashFile(pointsFile);
        Date date = MiscUtilKt.parseDate(s.getDate(), null, 1);
        Integer distance = s.getDistance();
        Integer duration = s.getDuration();
        Integer elevationGain = s.getElevationGain();
        Integer elevationLoss = s.getElevationLoss();
        Integer difficulty = s.getDifficulty();
        // The id slot is passed as null; name, route id, status, date and file come first, the
        // five numeric stats are copied unchanged from the DTO, and the file hash goes last.
        return new StretchRecord(null, name, routeId, status, date, pointsFile, distance, duration, elevationGain, elevationLoss, difficulty, hash);
    }
}

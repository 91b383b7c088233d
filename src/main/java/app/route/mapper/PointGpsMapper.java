package app.route.mapper;

import app.model.gps.TrackPointEntity;
import app.model2.TrackPoint;

public final class PointGpsMapper {
    /**
     * Only time, position, speed, altitude and accuracy are taken from the GPS entity.
     */
    public TrackPoint toPointGps(TrackPointEntity pointGPS) {
        // the mask 262 leaves the zero-filled parameters at their default values
        return new TrackPoint(pointGPS.time, 0, 0, pointGPS.latitude, pointGPS.longitude, pointGPS.speed, pointGPS.altitude, pointGPS.accuracy, 0, 262);
    }
}

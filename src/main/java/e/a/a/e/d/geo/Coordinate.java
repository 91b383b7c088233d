/*
 * Immutable latitude and longitude pair that converts between Google Maps LatLng and osmdroid
 * GeoPoint, so the same point can feed either map library. Either type can be read in through a
 * constructor and produced again with toLatLng or toGeoPoint.
 */
package e.a.a.e.d.geo;

import com.google.android.gms.maps.model.LatLng;

import org.osmdroid.util.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

final public class Coordinate {
    public final double latitude;

    public final double longitude;

    /**
     * There is no range check, so values are stored exactly as given.
     */
    public Coordinate(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Coordinate(final LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }

    public Coordinate(final GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "geoPoint");
        this.latitude = geoPoint.getLatitude();
        this.longitude = geoPoint.getLongitude();
    }

    public final GeoPoint toGeoPoint() {
        return new GeoPoint(latitude, longitude);
    }

    public final LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Coordinate)) {
            return false;
        }
        Coordinate other = (Coordinate) object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double.hashCode values used below.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "PRLatLng(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}

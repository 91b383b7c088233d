/*
 * Holds the coarse and fine Android location permission names as one array.
 */
package app.recording;

public final class LocationPermissions {
    public static final String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
}

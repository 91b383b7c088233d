/*
 * Holds the PlacesDataSource given at construction and rejects null. It declares no other members
 * of its own.
 */
package app.repository;

import app.data.places.PlacesDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesRepository implements EventMarker {
    public final PlacesDataSource placesDataSource;

    public PlacesRepository(PlacesDataSource placesDataSource) {
        Intrinsics.checkNotNullParameter(placesDataSource, "placesDataSource");
        this.placesDataSource = placesDataSource;
    }
}

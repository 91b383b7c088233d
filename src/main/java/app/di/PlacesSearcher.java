/*
 * Place search entry point holding an EventMarker; searchPlaces answers with a Single list of
 * Address2.
 */
package app.di;

import app.data.geo.Address2;
import app.repository.EventMarker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class PlacesSearcher {
    public final EventMarker placesRepository;

    public PlacesSearcher(EventMarker eventMarker) {
        Intrinsics.checkNotNullParameter(eventMarker, "placesRepository");
        this.placesRepository = eventMarker;
    }

    /**
     * The result is built only from CollectionsKt.emptyList(); neither the search text nor
     * placesRepository is read here.
     */
    public final Single<List<Address2>> searchPlaces(String search) {
        // A null search still throws here, before the empty result is built.
        Intrinsics.checkNotNullParameter(search, "search");
        List<Address2> emptyList = CollectionsKt.emptyList();
        // Single.just emits the same list immediately to every subscriber and does no background
        // work.
        Single<List<Address2>> places = Single.just(emptyList);
        Intrinsics.checkNotNullExpressionValue(places, "Single.just(listOf())");
        return places;
    }
}

package app.di;

import app.data.geo.Address2;
import app.repository.EventMarker;

import java.util.List;

public final class PlacesSearcher {
    public final EventMarker placesRepository;

    public PlacesSearcher(EventMarker eventMarker) {
        w.a0.c.j.e(eventMarker, "placesRepository");
        this.placesRepository = eventMarker;
    }

    /**
     * The result is built only from w.v.n.a_4; neither the search text nor placesRepository is
     * read here.
     */
    public final o4.a.o<List<Address2>> searchPlaces(String search) {
        w.a0.c.j.e(search, "search");
        w.v.n emptyList = w.v.n.a_4;
        o4.a.x.e.e.o places = new o4.a.x.e.e.o<>(emptyList);
        w.a0.c.j.d(places, "Single.just(listOf())");
        return places;
    }
}

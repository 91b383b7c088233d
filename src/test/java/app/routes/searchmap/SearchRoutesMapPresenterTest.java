/*
 * Checks that SearchRoutesMapPresenter sends matching routes to a recording SearchRoutesView, once
 * by search term and once by map bounds. Reading a "search" string from the arguments is enough to
 * trigger the first query. Each updateBounds call triggers a new one. lastShown turns the newest
 * showRouteList list into a sorted set of route names, so the checks ignore order.
 */
package app.routes.searchmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.RouteSummary;
import app.routes.map.RouteSeed;

/** Search routes on the map: the search term's matching routes reach the map. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoutesMapPresenterTest {
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Test
    public void aSearchTermShowsTheMatchingRoutesOnTheMap() throws Exception {
        String token = RouteSeed.token(backend.server.baseUrl());
        // The two routes lie far apart, at 42.3, 1.6 and at 41.4, 2.2, and only the first has
        // "ridge" in its name.
        RouteSeed.route(backend.server.baseUrl(), token, "Cadi ridge", "hike", 42.3, 1.6, 12000, 20000, 50);
        RouteSeed.route(backend.server.baseUrl(), token, "Coast walk", "walk", 41.4, 2.2, 5000, 3600, 20);

        SearchRoutesMapPresenter presenter = RouteSeed.inject(SearchRoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(SearchRoutesView.class, calls));
        Bundle args = new Bundle();
        args.putString("search", "ridge");
        // No load call follows: the test expects readArguments alone to run the search and to echo
        // the term through setSearchTerm.
        presenter.readArguments(args);

        assertFalse("no routes shown (view calls: " + calls + ")", RouteSeed.args(calls, "showRouteList").isEmpty());
        assertEquals(Set.of("Cadi ridge"), lastShown());
        assertEquals("ridge", RouteSeed.args(calls, "setSearchTerm").get(0)[0]);
    }

    @Test
    public void theMapsBoundsNarrowTheRoutesAndAnEmptyAreaFallsBackToTheWorld() throws Exception {
        String token = RouteSeed.token(backend.server.baseUrl());
        RouteSeed.route(backend.server.baseUrl(), token, "Cadi ridge", "hike", 42.3, 1.6, 12000, 20000, 50);
        RouteSeed.route(backend.server.baseUrl(), token, "Coast walk", "walk", 41.4, 2.2, 5000, 3600, 20);
        SearchRoutesMapPresenter presenter = RouteSeed.inject(SearchRoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(SearchRoutesView.class, calls));

        // The box 41.3–41.5 by 2.1–2.3 holds only the route at 41.4, 2.2.
        presenter.updateBounds(41.3, 41.5, 2.1, 2.3);
        assertEquals(Set.of("Coast walk"), lastShown());
        // The box 10–11 by 10–11 holds no route. The test expects the presenter then to fall back
        // to the whole world and list both routes.
        presenter.updateBounds(10.0, 11.0, 10.0, 11.0);
        assertEquals(Set.of("Cadi ridge", "Coast walk"), lastShown());
    }

    /**
     * Fails with IndexOutOfBoundsException if no showRouteList call was recorded. Items that are
     * not RouteSummary are skipped.
     */
    private Set<String> lastShown() {
        List<Object[]> shown = RouteSeed.args(calls, "showRouteList");
        Set<String> names = new TreeSet<>();
        for (Object r : (List<?>) shown.get(shown.size() - 1)[0]) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        return names;
    }
}

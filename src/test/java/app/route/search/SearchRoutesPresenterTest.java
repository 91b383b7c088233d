/*
 * Runs SearchRoutesPresenter against a BackendServer, with a proxy view that records each call.
 * The Backend rule gives every test a fresh server and injector and runs the Rx io and main
 * schedulers on the calling thread, so the presenter's results are already in calls when search or
 * readArguments returns. The three tests cover matching routes, no match, and a stopped server.
 */
package app.route.search;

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

/** Search routes: a search term opens the list of the routes whose text holds it. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoutesPresenterTest {
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    /**
     * Each view call's method name with its arguments, in call order, filled by
     * RouteSeed.recorder.
     */
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Test
    public void aSearchTermListsTheMatchingRoutes() throws Exception {
        String token = RouteSeed.token(backend.server.baseUrl());
        RouteSeed.route(backend.server.baseUrl(), token, "Cadi ridge", "hike", 42.3, 1.6, 12000, 20000, 50);
        RouteSeed.route(backend.server.baseUrl(), token, "Coast walk", "walk", 41.4, 2.2, 5000, 3600, 20);
        RouteSeed.route(backend.server.baseUrl(), token, "Pedraforca ridge", "hike", 42.2, 1.7, 9000, 18000, 80);

        SearchRoutesPresenter presenter = RouteSeed.inject(SearchRoutesPresenter.class);
        presenter.setView(RouteSeed.recorder(SearchRoutesView.class, calls));
        Bundle args = new Bundle();
        // "Ridge" is capitalised while the names hold "ridge", so matching must ignore case;
        // "Coast walk" must be left out.
        args.putString("search", "Ridge");
        presenter.readArguments(args);

        List<Object[]> shown = RouteSeed.args(calls, "showPoints");
        assertFalse("no routes shown (view calls: " + calls + ")", shown.isEmpty());
        Set<String> names = new TreeSet<>();
        // The last showPoints call counts, and its first argument is the route list.
        for (Object r : (List<?>) shown.get(shown.size() - 1)[0]) {
            names.add(((RouteSummary) r).name);
        }
        // TreeSet and Set.of compare as sets, so the order in which the routes are shown does not
        // matter.
        assertEquals(Set.of("Cadi ridge", "Pedraforca ridge"), names);
        assertEquals("Ridge", RouteSeed.args(calls, "showSearchText").get(0)[0]);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyMessage() throws Exception {
        SearchRoutesPresenter presenter = RouteSeed.inject(SearchRoutesPresenter.class);
        presenter.setView(RouteSeed.recorder(SearchRoutesView.class, calls));
        // No routes were seeded, so nothing can match and showEmpty, not showError, is expected.
        presenter.search("nowhere");
        assertEquals(1, RouteSeed.args(calls, "showEmpty").size());
        assertEquals(0, RouteSeed.args(calls, "showError").size());
    }

    @Test
    public void aServerFailureShowsTheError() throws Exception {
        SearchRoutesPresenter presenter = RouteSeed.inject(SearchRoutesPresenter.class);
        presenter.setView(RouteSeed.recorder(SearchRoutesView.class, calls));
        // Stopped before the search, so the presenter's request fails and showError is expected
        // exactly once.
        backend.server.stop();
        presenter.search("ridge");
        assertEquals("view calls: " + calls, 1, RouteSeed.args(calls, "showError").size());
    }
}

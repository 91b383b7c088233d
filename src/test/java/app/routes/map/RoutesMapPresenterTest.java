/*
 * Drives RoutesMapPresenter against a local test backend and checks what reaches its view, a
 * recorder that appends each Commands call and its arguments to calls. Each test seeds routes
 * through RouteSeed and injects the presenter. It then calls setView, then readArguments, then
 * loadRoutesInBounds, so the recorder is in place before any result arrives. Assertions read the
 * last recorded setMarkers call, because its first argument is the list the map shows at that
 * point. The filter steps reuse the same presenter and check that a later setMarkers call replaces
 * the earlier list.
 */
package app.routes.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.RouteBase;
import app.model2.RouteSummary;

/** Browse routes on the map: the map presenter asks the server for the routes in the map's bounds. */
@RunWith(RobolectricTestRunner.class)
public class RoutesMapPresenterTest {
    /**
     * JUnit applies this rule around each test, so every test gets its own backend, reached
     * through backend.server.baseUrl().
     */
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    /**
     * Recorded view calls, in call order, as method name to argument array; RouteSeed.args picks
     * out the argument arrays of one method name.
     */
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    /**
     * Keeps only RouteSummary names and skips any other marker kind, so the set comparison ignores
     * both order and non-summary markers.
     */
    private Set<String> names(List<?> routes) {
        Set<String> names = new HashSet<>();
        for (Object r : routes) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        return names;
    }

    @Test
    public void theRoutesInTheMapsBoundsReachTheMap() throws Exception {
        String token = RouteSeed.token(backend.server.baseUrl());
        // This route lies at 41.6 and 1.8, inside 41.0–42.0 and 1.0–2.0, the bounds loaded below.
        // The second route lies at 60.0 and 20.0, outside them, so only this one should come back.
        RouteSeed.route(backend.server.baseUrl(), token, "Montserrat loop", "hike", 41.6, 1.8, 8000, 10800, 50);
        RouteSeed.route(backend.server.baseUrl(), token, "Far away", "hike", 60.0, 20.0, 5000, 3600, 50);

        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(new Bundle());
        presenter.loadRoutesInBounds(41.0, 42.0, 1.0, 2.0, false);

        List<Object[]> markers = RouteSeed.args(calls, "setMarkers");
        assertFalse("the map got no routes (view calls: " + calls + ")", markers.isEmpty());
        @SuppressWarnings("unchecked")
        List<RouteBase> last = (List<RouteBase>) markers.get(markers.size() - 1)[0];
        assertEquals(Set.of("Montserrat loop"), names(last));
        RouteSummary route = (RouteSummary) last.stream().filter(r -> r instanceof RouteSummary).findFirst().get();
        // Doubles are compared with a 1e-9 tolerance. The 8000 passed when seeding must come back
        // as the route's distance.
        assertEquals(41.6, route.latitude, 1e-9);
        assertEquals(8000, route.distance);

        // A filter that no route here obeys empties the map.
        app.model2.Filters ski = new app.model2.Filters();
        // Both seeded routes are hikes, so a SKI-only category filter matches neither.
        ski.categories = java.util.Arrays.asList(app.model.ActivityType.SKI);
        Bundle chosen = new Bundle();
        chosen.putSerializable("filter", ski);
        // The filter travels in a Bundle under the "filter" key. Invoking FilterApplier on the
        // presenter must lead to a new setMarkers call, whose list must be empty.
        new app.map.actions.FilterApplier(chosen).invoke(presenter);
        markers = RouteSeed.args(calls, "setMarkers");
        assertTrue(((List<?>) markers.get(markers.size() - 1)[0]).isEmpty());
    }

    @Test
    public void aServerFailureShowsTheRetryScreen() throws Exception {
        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(new Bundle());
        // Stopping the server before the load makes the request fail. The view must then get
        // exactly one runWithCallback call and no setMarkers at all.
        backend.server.stop();
        presenter.loadRoutesInBounds(41.0, 42.0, 1.0, 2.0, false);
        List<Object[]> retry = RouteSeed.args(calls, "runWithCallback");
        assertEquals("view calls: " + calls, 1, retry.size());
        assertEquals(true, retry.get(0)[0]);
        assertTrue(RouteSeed.args(calls, "setMarkers").isEmpty());
    }

    @Test
    public void aTypeFilterQueriesOnlyThatKindOfPublisher() throws Exception {
        String answer = RouteSeed.call("POST", backend.server.baseUrl() + "auth/anonymous", null, null, null);
        // The id is searched only after the "user" key of the anonymous sign-in answer, so the
        // lookup skips any earlier "id" in the JSON; the server then gives that user the channel
        // role.
        backend.server.setUserRole(RouteSeed.field(answer.substring(answer.indexOf("\"user\"")), "id"), "channel");
        RouteSeed.route(backend.server.baseUrl(), RouteSeed.field(answer, "token"), "Channel's", "hike", 41.6, 1.8, 8000, 10800, 50);
        // The second route is posted by a fresh anonymous user without that role. The test expects
        // a PINNED type filter to keep only the channel user's route.
        RouteSeed.route(backend.server.baseUrl(), RouteSeed.token(backend.server.baseUrl()), "Someone's", "hike", 41.5, 1.7, 8000, 10800, 50);

        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        app.model2.Filters filters = new app.model2.Filters();
        filters.types = java.util.Arrays.asList(app.model.MarkerKind.PINNED);
        // Both routes were seeded with 10800 as their duration argument, under this 20000, so the
        // duration filter alone drops neither.
        filters.maxDuration = 20000;
        Bundle args = new Bundle();
        args.putSerializable("filter", filters);
        // Here the filters arrive through the arguments bundle before the first load, rather than
        // through FilterApplier afterwards.
        presenter.readArguments(args);
        presenter.loadRoutesInBounds(41.0, 42.0, 1.0, 2.0, false);

        List<Object[]> markers = RouteSeed.args(calls, "setMarkers");
        assertFalse("the map got no routes (view calls: " + calls + ")", markers.isEmpty());
        assertEquals(Set.of("Channel's"), names((List<?>) markers.get(markers.size() - 1)[0]));
        // One tag per chosen filter: the type and the duration once.
        assertEquals(2, ((List<?>) RouteSeed.args(calls, "showTags").get(0)[0]).size());
    }
}

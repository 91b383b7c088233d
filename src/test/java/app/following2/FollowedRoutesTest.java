/*
 * Checks the following feed through FollowingPresenterImpl from a fresh injector. Each test
 * registers a new user and creates two other people on the server, each with routes. The user
 * follows only one of them. The presenter, with a recorded view and router, is started by
 * readArguments, and the test waits until showRoutes is called. The last call must hold exactly
 * the followed person's two routes. The server is shared across the class.
 */
package app.following2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.RouteDetails;
import app.model2.RouteSummary;
import app.profile.presenter.ProfileTest;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * The feed of routes of the people I follow, on FollowingScreen's presenter from the
 * injector, against the stand-in server (GET user/me/following/routes).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedRoutesTest {
    private static BackendServer server;
    /**
     * Synchronized because await reads it while the presenter's calls may still be appending to
     * it.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    @Before
    public void signIn() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // nanoTime makes the e-mail new on every run, since the server and its accounts are kept
        // across tests.
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
    }

    @Test
    public void onlyTheRoutesOfPeopleIFollowAreShown() throws Exception {
        String base = server.baseUrl();
        String joan = ProfileTest.person(base, "Joan", "Serra");
        String pere = ProfileTest.person(base, "Pere", "Vila");
        RouteSeed.route(base, joan, "Puigmal", "hike", 42.38, 2.11, 9000, 14400, 60);
        RouteSeed.route(base, joan, "Canigó", "hike", 42.52, 2.45, 12000, 18000, 70);
        RouteSeed.route(base, pere, "Not followed", "hike", 42.0, 2.0, 5000, 3600, 30);
        // The value getLabel returns for the registered user goes in the token position of the
        // follow request.
        String me = RouteSeed.inject(RouteDetails.class).getLabel();
        // Only the first person is followed, so the second person's route must stay out of the
        // feed.
        RouteSeed.call("POST", base + "user/" + ProfileTest.id(base, joan) + "/follow", me, null, null);

        FollowingPresenterImpl presenter = RouteSeed.inject(FollowingPresenterImpl.class);
        presenter.setView(RouteSeed.recorder(FollowingView.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteNavigator.class, calls));
        // An empty bundle starts the presenter with no arguments, which sets off the feed load the
        // test waits for.
        presenter.readArguments(new Bundle());
        // Polls the recorded calls until a showRoutes arrives; if it times out, the message lists
        // what the view got.
        RouteSeed.await("no routes shown: " + calls, () -> !RouteSeed.args(calls, "showRoutes").isEmpty());
        List<Object[]> shown = RouteSeed.args(calls, "showRoutes");
        Set<String> names = new HashSet<>();
        // Names come from the last showRoutes call; entries that are not RouteSummary are ignored.
        for (Object r : (List<?>) shown.get(shown.size() - 1)[0]) {
            if (r instanceof RouteSummary) names.add(((RouteSummary) r).name);
        }
        assertEquals(Set.of("Puigmal", "Canigó"), names);
    }
}

/*
 * Checks My profile for a registered account: the name and stored text drawn first, the three
 * counts redrawn after the presenter refreshes from GET user/me, and the share bundle built from
 * the user's id. Setup on the server is done over HTTP with a second user's token, so the follow
 * counts and route count have known values before the presenter reads them. The server is shared
 * by the class, and each test registers a new account with a unique address.
 */
package app.profile.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.RouteDetails;
import app.profile.StatusTextSetter;
import app.profile.presenter.ProfileTest;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * My profile (name, mail and the counts, stored from GET user/me and redrawn) and sharing
 * my profile, on the presenter the injector gives, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    private static BackendServer server;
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
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
    }

    /**
     * First argument of the latest call with the given name, or null when there was none; the
     * count checks need the value after the refresh, not the one from the first draw.
     */
    private static Object last(List<Map.Entry<String, Object[]>> calls, String name) {
        List<Object[]> found = RouteSeed.args(calls, name);
        return found.isEmpty() ? null : found.get(found.size() - 1)[0];
    }

    @Test
    public void myProfileShowsMeAndSharesMyLink() throws Exception {
        String base = server.baseUrl();
        RouteDetails stored = RouteSeed.inject(RouteDetails.class);
        // other is a fresh token for a second user, and myId is my id read from user/me.
        String token = stored.getLabel(), myId = ProfileTest.id(base, token), other = RouteSeed.token(base);
        // One follower, one followed user, two routes.
        RouteSeed.call("POST", base + "user/" + myId + "/follow", other, null, null);
        RouteSeed.call("POST", base + "user/" + ProfileTest.id(base, other) + "/follow", token, null, null);
        for (String name : new String[] {"One", "Two"}) RouteSeed.route(base, token, name, "hiking", 41.5, 2.1, 1000, 600, 1);
        MyProfilePresenter presenter = RouteSeed.inject(MyProfilePresenter.class);
        presenter.setView(RouteSeed.recorder(RouteView.class, calls));
        presenter.setRouter(RouteSeed.recorder(MyProfileNavigator.class, calls));
        presenter.readArguments(new Bundle());
        // The profile refresh (GET user/me) stores the counts and redraws them.
        RouteSeed.await("the profile was not refreshed: " + calls, () -> RouteSeed.args(calls, "setIndex").size() > 1);
        assertEquals("Anna Puig", RouteSeed.args(calls, "showTitle").get(0)[0]);
        // Compared with the stored value instead of a literal, because each run registers a
        // different address.
        assertEquals(stored.getName(), RouteSeed.args(calls, "showMessage").get(0)[0]);
        // The server's own counts are checked first, so an error in the setup can be told apart
        // from a wrong redraw.
        assertTrue(RouteSeed.call("GET", base + "user/me", token, null, null).contains("\"num_following\":1,\"num_followed_by\":1,\"num_routes\":2"));
        // The three setters must carry the refreshed counts 1, 1 and 2.
        assertEquals(Arrays.asList(1, 1, 2), Arrays.asList(last(calls, "setIndex"), last(calls, "setColumn"), last(calls, "setPage")));

        // Invoking StatusTextSetter with the presenter starts the share, which reaches the
        // router's shareProfile as a Bundle.
        StatusTextSetter.INSTANCE.invoke(presenter);
        RouteSeed.await("nothing shared: " + calls, () -> !RouteSeed.args(calls, "shareProfile").isEmpty());
        Bundle share = (Bundle) RouteSeed.args(calls, "shareProfile").get(0)[0];
        // The url is built from my server id, and the title from my first and last names.
        assertEquals("https://maps.example/app/user?id=" + myId, share.getString("url"));
        assertEquals("Anna Puig", share.getString("title"));
    }
}

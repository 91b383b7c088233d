/*
 * Checks another user's profile on ProfilePresenter: opening it by user id, following and
 * unfollowing, and the log-in request when the session is anonymous. Test users are made with
 * plain HTTP calls to the test server, so they never touch the app's stored session; only the
 * repository's register or anonymous call sets who the app acts as. The follow state is read back
 * on three sides: the recorded setFollowing calls, the server's user/me/following list, and the
 * count that RouteDetails.getDuration returns. The public helper id is also used by MyProfileTest.
 */
package app.profile.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

import app.api.service.UserRepository;
import app.data.prefs.RouteDetails;
import app.model2.RouteSummary;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * Viewing a user's profile, then following and unfollowing the user, on the profile presenter from the
 * injector, against the stand-in server; the stored count of users I follow follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static BackendServer server;
    /**
     * Never cleared within a test, so indexes such as get(1) count every call since the profile
     * was opened.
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
    public void fresh() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    private void register() throws Exception {
        // The address includes System.nanoTime because each test registers on the server shared by
        // the class.
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
    }

    /** A registered user made through the HTTP API; returns their token. */
    public static String person(String base, String first, String last) throws Exception {
        // The fresh token is registered through auth/anonymous/register and then returned, so it
        // stands for the named user. The address is the lowercased first name plus
        // System.nanoTime, which keeps it unique.
        String token = RouteSeed.token(base);
        String body = "{\"email\":\"" + first.toLowerCase() + System.nanoTime() + "@example.com\",\"password\":\"secret123\","
                + "\"first_name\":\"" + first + "\",\"last_name\":\"" + last + "\"}";
        RouteSeed.call("POST", base + "auth/anonymous/register", token, "application/json", body.getBytes(StandardCharsets.UTF_8));
        return token;
    }

    public static String id(String base, String token) throws Exception {
        // Reads the id field of GET user/me for the token's user.
        return RouteSeed.field(RouteSeed.call("GET", base + "user/me", token, null, null), "id");
    }

    private ProfilePresenter open(String userId) throws Exception {
        ProfilePresenter presenter = RouteSeed.inject(ProfilePresenter.class);
        presenter.setView(RouteSeed.recorder(ProfileView.class, calls));
        presenter.setRouter(RouteSeed.recorder(ProfileNavigator.class, calls));
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        presenter.readArguments(args);
        // Name, routes and follow state must all arrive before the presenter is returned, so tests
        // can read the first call of each.
        RouteSeed.await("the profile was not shown: " + calls, () -> !RouteSeed.args(calls, "showName").isEmpty()
                && !RouteSeed.args(calls, "showRoutes").isEmpty() && !RouteSeed.args(calls, "setFollowing").isEmpty());
        return presenter;
    }

    private String myFollowing() throws Exception {
        // Uses the token the app stored, so the result lists whom the app's own session follows.
        String me = RouteSeed.inject(RouteDetails.class).getLabel();
        return RouteSeed.call("GET", server.baseUrl() + "user/me/following", me, null, null);
    }

    @Test
    public void aProfileIsShownThenFollowedAndUnfollowed() throws Exception {
        String joan = person(server.baseUrl(), "Joan", "Serra");
        // One route for this user, which the profile must count and list.
        RouteSeed.route(server.baseUrl(), joan, "Puigmal", "hike", 42.38, 2.11, 9000, 14400, 60);
        String joanId = id(server.baseUrl(), joan);
        // Registering after person leaves the app's session on my account, since person works only
        // over HTTP.
        register();
        ProfilePresenter presenter = open(joanId);
        assertEquals("Joan Serra", RouteSeed.args(calls, "showName").get(0)[0]);
        assertEquals(1, RouteSeed.args(calls, "showCount").get(0)[0]);
        List<?> routes = (List<?>) RouteSeed.args(calls, "showRoutes").get(0)[0];
        assertEquals("Puigmal", ((RouteSummary) routes.get(0)).name);
        assertEquals(false, RouteSeed.args(calls, "setFollowing").get(0)[0]);

        // Read before following, because the later checks expect this count plus one and then this
        // count again.
        int following = RouteSeed.inject(RouteDetails.class).getDuration();
        // onRefresh toggles the follow state here: the first call follows and the second
        // unfollows.
        presenter.onRefresh();
        // A second setFollowing call marks the end of the follow.
        RouteSeed.await("no follow: " + calls, () -> RouteSeed.args(calls, "setFollowing").size() > 1);
        assertEquals(true, RouteSeed.args(calls, "setFollowing").get(1)[0]);
        assertEquals(1, RouteSeed.args(calls, "showRating").get(RouteSeed.args(calls, "showRating").size() - 1)[0]);
        assertTrue(myFollowing(), myFollowing().contains(joanId));
        assertEquals(following + 1, RouteSeed.inject(RouteDetails.class).getDuration());

        presenter.onRefresh();
        // A third setFollowing call marks the end of the unfollow, and all three sides must return
        // to their starting state.
        RouteSeed.await("no unfollow: " + calls, () -> RouteSeed.args(calls, "setFollowing").size() > 2);
        assertEquals(false, RouteSeed.args(calls, "setFollowing").get(2)[0]);
        assertFalse(myFollowing(), myFollowing().contains(joanId));
        assertEquals(following, RouteSeed.inject(RouteDetails.class).getDuration());
    }

    @Test
    public void withoutAnAccountFollowAsksToLogInAndFollowsNobody() throws Exception {
        String joanId = id(server.baseUrl(), person(server.baseUrl(), "Joan", "Serra"));
        // With only an anonymous session, onRefresh must ask for a log-in through sendEmptyResult
        // instead of following.
        RouteSeed.inject(UserRepository.class).anonymous().blockingGet();
        open(joanId).onRefresh();
        RouteSeed.await("no log-in asked: " + calls, () -> !RouteSeed.args(calls, "sendEmptyResult").isEmpty());
        assertFalse(myFollowing(), myFollowing().contains(joanId));
        Bundle args = new Bundle(); // the profile on the screen: Joan has no routes
        args.putString("user_id", joanId);
        // The profile screen itself is shown, because the empty message exists only on its layout.
        android.view.View screen = RouteSeed.show(app.profile2.ProfileScreen.class, args);
        // Waits for both the empty view and the loaded name, so the text is read only after the
        // profile has arrived.
        RouteSeed.await("no empty message", () -> screen.findViewById(com.jalbeto.android.R.id.empty_view_text) != null
                && ((android.widget.TextView) screen.findViewById(com.jalbeto.android.R.id.screen_profile_user_name)).getText().toString().equals("Joan Serra"));
        assertEquals("Joan Serra does not have routes yet", ((android.widget.TextView) screen.findViewById(com.jalbeto.android.R.id.empty_view_text)).getText().toString());
    }
}

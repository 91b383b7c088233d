/*
 * Checks that the two follow lists come from different server lists and that FollowingListScreen
 * gives each list its own title. The follow relations are set up with direct server calls made
 * with each user's own token. FollowingPresenterImpl is then driven with recording view and router
 * stubs, and the users it passes to showFollowing are read back from the recording. The boolean
 * "followed_by" argument chooses the list, both for the presenter and for the screen.
 */
package e.a.b.d.following;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

import app.data.prefs.RouteDetails;
import app.model2.User;
import app.profile.presenter.ProfileTest;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import app.ui.following.FollowingListScreen;
import com.jalbeto.android.R;
import stubs.server.BackendServer;

/**
 * The users I follow, and my followers, on FollowingListScreen and its presenter from the
 * injector, against the stand-in server (GET user/me/following, GET user/me/followed-by).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        RouteSeed.stopServer(server);
    }

    /**
     * A fresh injector and a unique email for each test, so the signed-in user starts with no
     * follows on the shared server.
     */
    @Before
    public void signIn() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
    }

    /**
     * Runs the presenter for one list and returns the first name of its only user; any other list
     * size fails the assertion.
     */
    private String shownName(boolean followedBy) throws Exception {
        // Synchronized because recorded calls can arrive from background threads while await is
        // polling the list.
        List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
        FollowingPresenterImpl presenter = RouteSeed.inject(FollowingPresenterImpl.class);
        presenter.setView(RouteSeed.recorder(FollowingView.class, calls));
        presenter.setRouter(RouteSeed.recorder(FollowingRouter.class, calls));
        Bundle args = new Bundle();
        args.putBoolean("followed_by", followedBy);
        // Reading the arguments starts the load; the list arrives asynchronously, so the next line
        // polls for it and prints every recorded call on timeout.
        presenter.readArguments(args);
        RouteSeed.await("no list shown: " + calls, () -> !RouteSeed.args(calls, "showFollowing").isEmpty());
        // The first argument of the first showFollowing call, which is the user list.
        List<?> users = (List<?>) RouteSeed.args(calls, "showFollowing").get(0)[0];
        assertEquals(String.valueOf(users), 1, users.size());
        return ((User) users.get(0)).firstName;
    }

    /** The title of the list screen itself. */
    private static String title(boolean followedBy) {
        Bundle args = new Bundle();
        args.putBoolean("followed_by", followedBy);
        View screen = RouteSeed.show(FollowingListScreen.class, args);
        return ((TextView) screen.findViewById(R.id.screen_following_list_title)).getText().toString();
    }

    @Test
    public void theUsersIFollowAndMyFollowersAreListedApart() throws Exception {
        String base = server.baseUrl();
        String me = RouteSeed.inject(RouteDetails.class).getLabel();
        String joan = ProfileTest.person(base, "Joan", "Serra");
        String pere = ProfileTest.person(base, "Pere", "Vila");
        RouteSeed.call("POST", base + "user/" + ProfileTest.id(base, joan) + "/follow", me, null, null);
        // Pere follows me: the request uses Pere's token on my id, so each list ends up with
        // exactly one user.
        RouteSeed.call("POST", base + "user/" + ProfileTest.id(base, me) + "/follow", pere, null, null);
        assertEquals("Joan", shownName(false));
        assertEquals("Pere", shownName(true));
        assertEquals("Following", title(false));
        assertEquals("Followers", title(true));
    }
}

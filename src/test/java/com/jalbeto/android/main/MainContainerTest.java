package com.jalbeto.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.profile.MyProfileFragment;
import app.repository.RouteRepository;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;


import kotlin.jvm.JvmClassMappingKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;

import stubs.server.BackendServer;

/** Each drawer item opens its screen, logged in or out; back at home asks before closing. */
@RunWith(RobolectricTestRunner.class)
public class MainContainerTest {
    /**
     * The drawer order the expected name lists are written in: index i of clickEach's result is
     * the screen opened by ITEMS[i].
     */
    private static final int[] ITEMS = {R.id.drawer_routes, R.id.drawer_my_landmarks, R.id.drawer_record,
            R.id.drawer_settings, R.id.drawer_my_routes, R.id.drawer_profile, R.id.drawer_following};
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = RouteSeed.startServer();
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared because it points at this server, and later test classes would
        // otherwise reach a stopped server.
        server.stop();
        System.clearProperty("jalbeto.url");
    }

    @Before
    public void freshApp() throws Exception {
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    /** Clicks each drawer item on the screen shown (a dialog that opens is closed) and gives what opened. */
    private static String[] clickEach() throws Exception {
        // Built after the injector was replaced in freshApp, so the drawer shows whatever log-in
        // state the test set up before calling this.
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        String[] opened = new String[ITEMS.length];
        for (int i = 0; i < ITEMS.length; i++) {
            // The tap must go to the screen underneath, which shows the drawer; the loop below
            // returns to it after each screen is closed.
            Fragment before = RouteSeed.top(main);
            before.requireView().findViewById(ITEMS[i]).performClick();
            // Waits up to 3 s for the top fragment to change. If nothing opens, the top stays
            // before, and its own name is recorded, which fails the comparison.
            for (long end = System.currentTimeMillis() + 3_000; RouteSeed.top(main) == before && System.currentTimeMillis() < end; ) {
                Start.idle(50);
            }
            opened[i] = RouteSeed.top(main).getClass().getSimpleName();
            // A fragment shown as a dialog is dismissed, any other screen is popped from the back
            // stack; either way the drawer screen is on top again for the next tap.
            if (RouteSeed.top(main) instanceof DialogFragment && ((DialogFragment) RouteSeed.top(main)).getShowsDialog()) {
                ((DialogFragment) RouteSeed.top(main)).dismiss();
            } else {
                main.getSupportFragmentManager().popBackStack();
            }
            Start.idle(100);
        }
        return opened;
    }

    @Test
    public void eachDrawerItemOpensItsScreenOrTheLogInWhenLoggedOut() throws Exception {
        // Logged out, three items lead to the log-in dialog: my landmarks (index 1), profile (5)
        // and following (6). Routes, record, settings and my routes open without an account.
        String login = "LoginDialog";
        assertEquals(String.join(",", "RoutesListFragment", login, "RecordScreen", "SettingsFragment", "MyRoutesFragment",
                login, login), String.join(",", clickEach()));
    }

    @Test
    public void eachDrawerItemOpensItsScreenWhenLoggedIn() throws Exception {
        RouteRepository account = l4.a.c.a(JvmClassMappingKt.getKotlinClass(RouteRepository.class), null);
        // Registering and logging in before clickEach builds the activity means the drawer is used
        // as a logged-in user.
        account.register("Ada", "Lovelace", "ada@example.org", "secret12").blockingAwait();
        account.login("ada@example.org", "secret12").blockingAwait();
        assertEquals(String.join(",", "RoutesListFragment", "LandmarksScreen", "RecordScreen", "SettingsFragment",
                "MyRoutesFragment", "MyProfileFragment", "FollowingScreen"), String.join(",", clickEach()));
    }

    @Test
    public void backAtHomeAsksAndConfirmingCloses() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        // Back at home shows a ConfirmationDialog instead of closing, and the first option
        // confirms, which is what makes isFinishing true.
        main.onBackPressed();
        Start.idle(100);
        Fragment dialog = RouteSeed.top(main);
        assertEquals("ConfirmationDialog", dialog.getClass().getSimpleName());
        dialog.requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        Start.idle(100);
        assertTrue(main.isFinishing());
    }

    /** A screen opened over another (my profile's following list) and closed with back leaves it as it was, and its count follows an unfollow. */
    @Test
    public void backShowsTheScreenUnderneathWithItsData() throws Exception {
        RouteRepository account = l4.a.c.a(JvmClassMappingKt.getKotlinClass(RouteRepository.class), null);
        account.register("Grace", "Hopper", "grace@example.org", "secret12").blockingAwait();
        account.login("grace@example.org", "secret12").blockingAwait();
        // The id of the account Grace follows; it goes into the follow URL on the next line.
        String other = app.profile.presenter.ProfileTest.id(server.baseUrl(), RouteSeed.token(server.baseUrl()));
        // The follow is made on the server before the activity exists, so the profile reads a
        // following count of 1 the first time it is shown.
        RouteSeed.call("POST", server.baseUrl() + "user/" + other + "/follow", RouteSeed.inject(app.data.prefs.RouteDetails.class).getLabel(), null, null);
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        RouteSeed.top(main).requireView().findViewById(R.id.drawer_profile).performClick();
        RouteSeed.await("my profile shows my name and the count read from the server", () -> RouteSeed.top(main) instanceof MyProfileFragment
                && "Grace Hopper".contentEquals(name(RouteSeed.top(main))) && "1".contentEquals(following(RouteSeed.top(main))));
        Fragment profile = RouteSeed.top(main);
        profile.requireView().findViewById(R.id.screen_my_profile_following_num).performClick();
        RouteSeed.await("the list opens over it", () -> RouteSeed.top(main) != profile);
        // The unfollow is made while the list covers the profile, so the profile must pick up the
        // changed count when it is shown again.
        RouteSeed.inject(app.repository.CatalogService.class).stopFollowing(other).blockingAwait();
        main.onBackPressed();
        Start.idle(300);
        // Back must show the same profile instance, not a re-created one, and its name must still
        // be filled in.
        assertSame(profile, RouteSeed.top(main));
        assertTrue(profile.isVisible());
        assertEquals("Grace Hopper", name(profile).toString());
        RouteSeed.await("the following count stays 1", () -> "0".contentEquals(following(profile)));
    }

    private static CharSequence following(Fragment profile) {
        return ((TextView) profile.requireView().findViewById(R.id.screen_my_profile_following_num)).getText();
    }

    private static CharSequence name(Fragment profile) {
        return ((TextView) profile.requireView().findViewById(R.id.screen_my_profile_user_name)).getText();
    }
}

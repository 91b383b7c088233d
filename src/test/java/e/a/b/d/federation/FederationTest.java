/*
 * Drives My profile's federation row through a Robolectric activity and checks each outcome twice:
 * in the row's text and in the body of the server's GET user/me. One BackendServer is started for
 * the whole class, while each test gets a fresh injector and a newly registered user, so a licence
 * linked in one test never shows up in another. The helpers chain together: myProfile opens the
 * screen from the drawer, addFederation opens the add dialog from the row and submits it, and row
 * reads back what the profile shows. Every UI step is followed by Start.idle or RouteSeed.await so
 * that asynchronous loads and fragment transactions finish before the next assertion.
 */
package e.a.b.d.federation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbeto.android.R;

import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.RouteDetails;
import app.di.UserHolder;
import app.federation.dialog.AddFederationDialog;
import app.insurance.dpo.PreferenceItem;
import app.profile.MyProfileFragment;
import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * Linking a federation licence, then viewing and unlinking it, from My profile's federation row, against the stand-in server's seeded federations (FEEC: DNI 12345678Z, code FEEC-0001).
 */
@RunWith(RobolectricTestRunner.class)
public class FederationTest {
    /**
     * Shared by every test in the class; it is set in backend and stopped in stopBackend.
     */
    private static BackendServer server;
    /**
     * Session token of the user registered in signIn, sent with the direct server calls so they
     * read that same user's profile.
     */
    private String token;

    /**
     * Runs once before all tests, so every test talks to the same server and the same seeded
     * federations.
     */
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
        // The injector is reset before registering, so the session that registration stores, and
        // the token read back from RouteDetails, belong to this test alone.
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The nanoTime suffix gives each test its own email, because the shared server keeps the
        // accounts made by earlier tests; blockingAwait makes sure the account exists before the
        // test goes on.
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna" + System.nanoTime() + "@example.com",
                "secret123").blockingAwait();
        // Read only after register has completed, so it holds the new account's session, which is
        // used as the token for server calls.
        token = RouteSeed.inject(RouteDetails.class).getLabel();
    }

    /** My profile, opened from the drawer. */
    private static Fragment myProfile(MainContainer main) throws Exception {
        // Clicks the drawer's profile entry on whichever fragment is on top; the 300 ms idle lets
        // the transaction commit before the type check below.
        RouteSeed.top(main).requireView().findViewById(R.id.drawer_profile).performClick();
        Start.idle(300);
        // Fails here with a plain assertion if the drawer led elsewhere, instead of failing later
        // on a view lookup.
        assertTrue(RouteSeed.top(main) instanceof MyProfileFragment);
        return RouteSeed.top(main);
    }

    /** My profile's federation row (the first status row): its title and subtitle. */
    private static String row(Fragment profile) {
        View view = profile.requireView();
        // Joins title and subtitle with ": ", so title "FEEC" and subtitle "Llicència B" give
        // "FEEC: Llicència B", which the tests compare as one string.
        return ((TextView) view.findViewById(R.id.view_status_title)).getText() + ": "
                + ((TextView) view.findViewById(R.id.view_status_subtitle)).getText();
    }

    /** The "add federation" dialog that My profile's row opens, with the DNI and code typed in and Add tapped. */
    private static Fragment addFederation(Fragment profile, MainContainer main, String dni, String code) throws Exception {
        // Precondition: the row must still be unlinked, because once a licence is linked the same
        // click opens the detail dialog instead of the add dialog.
        assertEquals("Federation: Link your federation licence", row(profile));
        profile.requireView().findViewById(R.id.view_status_parent).performClick();
        Start.idle(300);
        Fragment dialog = RouteSeed.top(main);
        // The dialog's class name is the failure message, so a wrong screen reports what actually
        // opened.
        assertTrue(dialog.getClass().getName(), dialog instanceof AddFederationDialog);
        View view = dialog.requireView();
        RecyclerView federations = view.findViewById(R.id.dialog_add_federation_federation_recycler_view);
        // The federation list loads asynchronously; waiting until it holds exactly two items keeps
        // the typing and the click from running before the list exists.
        RouteSeed.await("no federations shown", () -> federations.getAdapter().getItemCount() == 2);
        ((EditText) view.findViewById(R.id.dialog_add_federation_dni)).setText(dni);
        ((EditText) view.findViewById(R.id.dialog_add_federation_code)).setText(code);
        // Does not wait for the outcome; callers then await either the dialog closing or its error
        // becoming visible.
        view.findViewById(R.id.dialog_add_federation_add).performClick();
        // Returned so a caller can read the dialog's error view after a refused add.
        return dialog;
    }

    @Test
    public void aLicenceIsLinkedAndMyProfileShowsIt() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        Fragment profile = myProfile(main);
        // The DNI is typed with a lower-case letter here, and the test still expects the link to
        // succeed.
        addFederation(profile, main, "12345678z", "FEEC-0001");
        // Success shows as the profile being on top again, meaning the dialog dismissed itself.
        RouteSeed.await("the dialog did not close", () -> RouteSeed.top(main) == profile);
        Start.idle(300);
        assertEquals("FEEC: Llicència B", row(profile));
        // Cross-checks the server, so the licence must be stored on the account and not only shown
        // in the row.
        assertTrue(RouteSeed.call("GET", server.baseUrl() + "user/me", token, null, null).contains("Llicència B"));
    }

    @Test
    public void aWrongCodeIsShownAndNothingIsLinked() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        // Uses the dialog's default federation with the right DNI but a code that must be refused.
        Fragment dialog = addFederation(myProfile(main), main, "12345678Z", "WRONG");
        TextView error = dialog.requireView().findViewById(R.id.dialog_add_federation_error);
        // The error view becomes visible only after the server answers, so it is polled rather
        // than checked at once.
        RouteSeed.await("no error shown", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("Your params are not correct", error.getText().toString());
        // Identity comparison: after a refused add the same dialog must still be on top.
        assertTrue(RouteSeed.top(main) == dialog);
        // The refused attempt must leave the account on the server without the licence.
        assertFalse(RouteSeed.call("GET", server.baseUrl() + "user/me", token, null, null).contains("Llicència B"));
    }

    @Test
    public void theFederationChosenAfterAFailedAddIsTheOneLinked() throws Exception {
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        Fragment profile = myProfile(main);
        // Opens the dialog by hand instead of through addFederation, because this test has to pick
        // a list item before submitting.
        profile.requireView().findViewById(R.id.view_status_parent).performClick();
        Start.idle(300);
        View view = RouteSeed.top(main).requireView();
        RecyclerView federations = view.findViewById(R.id.dialog_add_federation_federation_recycler_view);
        RouteSeed.await("no federations shown", () -> federations.getAdapter().getItemCount() == 2);
        // FEDME first, which holds no licence for this DNI; then FEEC, which does.
        federations.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) view.findViewById(R.id.dialog_add_federation_dni)).setText("12345678Z");
        ((EditText) view.findViewById(R.id.dialog_add_federation_code)).setText("FEEC-0001");
        // First submit, with the item at position 1 selected; the test waits for it to be refused.
        view.findViewById(R.id.dialog_add_federation_add).performClick();
        TextView error = view.findViewById(R.id.dialog_add_federation_error);
        RouteSeed.await("no error shown", () -> error.getVisibility() == View.VISIBLE);
        // Selects position 0 and submits again with the same DNI and code, so a success proves the
        // second request used the newly chosen federation rather than the one from the failed
        // attempt.
        federations.findViewHolderForAdapterPosition(0).itemView.performClick();
        view.findViewById(R.id.dialog_add_federation_add).performClick();
        RouteSeed.await("the dialog did not close", () -> RouteSeed.top(main) == profile);
        Start.idle(300);
        assertEquals("FEEC: Llicència B", row(profile));
    }

    @Test
    public void theLinkedLicenceIsShownAndUnlinked() throws Exception {
        // Links the licence straight through the server API for fed-1, skipping the UI, so this
        // test starts with a licence already linked.
        String body = "{\"dni\":\"12345678Z\",\"code\":\"FEEC-0001\"}";
        RouteSeed.call("POST", server.baseUrl() + "federations/fed-1/link", token, "application/json",
                body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // My profile reads the profile (GET user/me), which stores the licences it opens the detail with.
        RouteSeed.inject(UserHolder.class).userRepository.getFederationProfile().blockingGet();
        List<PreferenceItem> stored = RouteSeed.inject(RouteDetails.class).getSegments();
        // Exactly one licence must be stored before the activity is built, since the detail dialog
        // opens with the stored licences.
        assertEquals(1, stored.size());
        // The activity is built only after the licence is stored, so My profile shows it the first
        // time it is displayed.
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        Start.idle(300);
        Fragment profile = myProfile(main);
        assertEquals("FEEC: Llicència B", row(profile));
        // With a licence linked, clicking the same row opens the detail dialog rather than the add
        // dialog.
        profile.requireView().findViewById(R.id.view_status_parent).performClick();
        Start.idle(300);
        Fragment detail = RouteSeed.top(main);
        View view = detail.requireView();
        assertEquals("Centre Excursionista Demo",
                ((TextView) view.findViewById(R.id.dialog_federation_detail_name_club)).getText().toString());
        assertEquals("Llicència B",
                ((TextView) view.findViewById(R.id.dialog_federation_detail_license_name)).getText().toString());
        // Delete first opens a confirmation dialog on top, and its first option confirms the
        // unlink.
        view.findViewById(R.id.dialog_federation_detail_delete).performClick();
        Start.idle(300);
        RouteSeed.top(main).requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        // Waits for the detail to leave the fragment manager, instead of checking what is on top,
        // because the confirmation dialog is closing at the same time.
        RouteSeed.await("the detail did not close", () -> !main.getSupportFragmentManager().getFragments().contains(detail));
        Start.idle(300);
        // After unlinking, the row is back in its unlinked state and the server profile no longer
        // holds the licence.
        assertEquals("Federation: Link your federation licence", row(profile));
        assertFalse(RouteSeed.call("GET", server.baseUrl() + "user/me", token, null, null).contains("Llicència B"));
    }
}

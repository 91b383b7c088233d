/*
 * Drives the add-review dialog inside a RouteSeed.Host activity and then reads the route's reviews
 * back from the BackendServer over HTTP, so each test checks what the server kept rather than what
 * the dialog showed. setUp starts the server first, builds a fresh injector on its URL, seeds one
 * route, signs a user up through the app's repository, and builds the Host only after all of that.
 * review() opens the dialog, fills in the rating and the text, taps save, waits for the dialog to
 * go or for 5 s to pass, and returns the server's review list.
 */
package app.review.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.RouteRepository;
import app.routes.map.RouteSeed;
import com.jalbeto.android.R;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/** Write a route review: the review dialog posts the rating and text, then closes; a refused review keeps it open. */
@RunWith(RobolectricTestRunner.class)
public class AddReviewDialogTest {
    private BackendServer server;
    private String routeId;
    /**
     * Built last in setUp, because Host expects freshInjector to have run and the dialog's request
     * needs the session that register stored.
     */
    private RouteSeed.Host host;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        // Must follow startServer, which sets the URL property that the new injector reads.
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The route belongs to a separate anonymous user, not to the account that writes the
        // review.
        routeId = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Canigo ascent", "hike", 42.5, 2.45, 14000, 25000, 80);
        // The app signs up through its own account path, which stores the session token.
        RouteSeed.inject(RouteRepository.class).register("Anna", "Puig", "anna@example.com", "secret123").blockingAwait();
        host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // stopServer also clears the URL property and drops the injector, so the next test builds
        // both anew.
        RouteSeed.stopServer(server);
    }

    /**
     * Gives null once the dialog has left the fragment manager, which is how the tests tell that
     * it closed.
     */
    private AddReviewDialog dialog() {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddReviewDialog) return (AddReviewDialog) f;
        }
        return null;
    }

    private String review(float rating, String text) throws Exception {
        Bundle args = new Bundle();
        args.putString("routeKey", routeId);
        // The result callback ignores the result, because the tests check the server instead.
        host.navigateForResult(Reflection.getOrCreateKotlinClass(AddReviewDialog.class), args, r -> kotlin.Unit.INSTANCE);
        // Running the main looper carries out the queued fragment transaction, so the dialog
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AddReviewDialog dialog = dialog();
        assertNotNull("the review dialog is shown", dialog);
        // Checked before any text is typed, while Save is still expected to be disabled.
        assertFalse("Save waits for text", dialog.requireView().findViewById(R.id.dialog_add_review_save).isEnabled());
        ((RatingBar) dialog.requireView().findViewById(R.id.dialog_add_review_rating)).setRating(rating);
        ((EditText) dialog.requireView().findViewById(R.id.dialog_add_review_review)).setText(text);
        dialog.requireView().findViewById(R.id.dialog_add_review_save).performClick();
        long end = System.currentTimeMillis() + 5_000;
        String reviews = "";
        // The loop ends as soon as the dialog is gone; for a refused review the dialog stays, so
        // the loop runs the full 5 s.
        while (System.currentTimeMillis() < end && dialog() != null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A short sleep and a last idle run whatever reached the main looper after the loop ended.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent without a token, and read the same way whether the review was accepted or refused.
        return RouteSeed.call("GET", server.baseUrl() + "route/" + routeId + "/reviews", null, null, null);
    }

    @Test
    public void theReviewReachesTheRouteAndTheDialogCloses() throws Exception {
        String reviews = review(4f, "Steep but worth it");
        assertTrue(reviews, reviews.contains("Steep but worth it"));
        // Spaces are stripped, so both "rate": 4 and "rate":4 match.
        assertTrue(reviews, reviews.replace(" ", "").contains("\"rate\":4"));
        // The author's first name given at registration is expected inside the stored review.
        assertTrue(reviews, reviews.contains("Anna"));
        assertNull("the dialog closed", dialog());
    }

    @Test
    public void aReviewWithoutStarsIsRefusedAndTheDialogStays() throws Exception {
        // With a rating of 0 the server is expected to lack the text and the dialog to stay open.
        String reviews = review(0f, "No stars");
        assertFalse(reviews, reviews.contains("No stars"));
        assertNotNull("the dialog stays open", dialog());
    }
}

/*
 * Drives RouteDetailScreen against a local BackendServer, with a new server and injector for each
 * test. Each test seeds routes, users and reviews over HTTP with RouteSeed.call, opens the screen
 * in a RouteSeed.Host with the route id under "routeKey", and polls the main looper until the
 * views it wants appear. The tests cover the title, rating and review rows; saving a review from
 * AddReviewDialog on a route whose parentId names another route; the start button leading to
 * SubscriptionsFragment; and an HTML link in the description that survives as a URLSpan. putField,
 * open and reviews are helpers used by the later tests.
 */
package app.mapdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routes.map.RouteSeed;
import com.jalbeto.android.R;
import kotlin.jvm.internal.Reflection;
import stubs.server.BackendServer;

/**
 * A route and its reviews, as the screen shows them: the route's title, rating and reviews from the server;
 * writing a review and following the route from the screen's buttons on a variant of another user's route.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailScreenTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /**
     * Walks the tree depth first and collects the text of every TextView.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theScreenShowsTheRouteAndItsReviews() throws Exception {
        // The route is posted under one token, and the review under a second user's token whose
        // name is set first, so the review row can show "Joan Serra" from first_name and
        // last_name.
        String id = RouteSeed.route(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Montseny traverse", "hike", 41.77, 2.4, 15000, 18000, 60);
        String reviewer = RouteSeed.token(server.baseUrl());
        RouteSeed.call("PUT", server.baseUrl() + "user/me", reviewer, "application/json",
                "{\"first_name\":\"Joan\",\"last_name\":\"Serra\"}".getBytes("UTF-8"));
        RouteSeed.call("POST", server.baseUrl() + "route/" + id + "/review", reviewer, "application/json",
                "{\"text\":\"Great views\",\"rate\":4}".getBytes("UTF-8"));

        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        Bundle args = new Bundle();
        args.putString("routeKey", id);
        // The route id travels under the "routeKey" argument.
        host.navigateTo(Reflection.getOrCreateKotlinClass(RouteDetailScreen.class), args);
        RouteDetailScreen screen = null;
        TextView title = null;
        LinearLayout reviews = null;
        // Polls for up to 15 seconds of real time until the title matches and the reviews layout
        // has a row. title and reviews are looked up together, so once reviews is not null title
        // has been looked up too.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (reviews == null || reviews.getChildCount() == 0
                || !"Montseny traverse".contentEquals(title.getText()))) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            // The fragment may be added only after some looper time, so it is searched for again
            // on each pass.
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof RouteDetailScreen) screen = (RouteDetailScreen) f;
            }
            if (screen != null && screen.getView() != null) {
                title = screen.requireView().findViewById(R.id.screen_route_detail_title);
                reviews = screen.requireView().findViewById(R.id.screen_route_detail_reviews_layout);
            }
        }
        // After a timeout, these asserts report which part was missing.
        assertNotNull("the route detail screen is shown", title);
        assertEquals("Montseny traverse", title.getText().toString());
        // With a single review rated 4, the screen must show the rating as "4.0".
        assertEquals("4.0", ((TextView) screen.requireView().findViewById(R.id.screen_route_detail_rating)).getText().toString());
        assertEquals(1, reviews.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(reviews, shown);
        assertEquals(true, shown.contains("Great views"));
        assertEquals(true, shown.contains("Joan Serra"));
    }

    @Test
    public void onAVariantTheReviewIsStoredOnItAndStartRouteReachesTheFollowGate() throws Exception {
        String base = server.baseUrl(), owner = RouteSeed.token(base);
        String parent = RouteSeed.route(base, owner, "Ridge", "hike", 41.77, 2.4, 15000, 18000, 60);
        String variant = RouteSeed.route(base, owner, "Ridge variant", "hike", 41.77, 2.4, 15000, 18000, 60);
        // Makes the second route a variant by pointing its parentId at the first.
        putField(base, owner, variant, "parentId", parent);
        // Registers through the app's own injected UserRepository and blocks until that completes,
        // so the screen is used by a registered user.
        RouteSeed.inject(app.api.service.UserRepository.class).register(
                new app.model.dto.file.RegisterRequestDTO("eva@example.com", "Secret123!", "Eva", "Vila")).blockingAwait();
        RouteSeed.Host host = open(variant);
        // The reviews may arrive before the route itself, and "add review" needs the route.
        RouteSeed.await("the variant and its (no) reviews are shown", () -> RouteSeed.top(host) instanceof RouteDetailScreen
                && RouteSeed.top(host).requireView().findViewById(R.id.screen_route_detail_reviews_layout_empty).getVisibility() == View.VISIBLE
                && ((RouteDetailScreen) RouteSeed.top(host)).getPresenter().route != null);
        View screen = RouteSeed.top(host).requireView();

        // The click is made only after the wait above has seen the presenter's route, which the
        // inline comment says adding a review needs.
        screen.findViewById(R.id.screen_route_detail_add_review).performClick();
        RouteSeed.await("no review dialog", () -> RouteSeed.top(host) instanceof app.review.dialog.AddReviewDialog);
        View dialog = RouteSeed.top(host).requireView();
        ((android.widget.RatingBar) dialog.findViewById(R.id.dialog_add_review_rating)).setRating(4);
        ((TextView) dialog.findViewById(R.id.dialog_add_review_review)).setText("Nice variant");
        dialog.findViewById(R.id.dialog_add_review_save).performClick();
        // The review is looked up on the variant's id on the server, and the next line checks it
        // did not go to the parent.
        RouteSeed.await("the review is not on the variant", () -> reviews(base, variant).contains("Nice variant"));
        assertEquals(false, reviews(base, parent).contains("Nice variant"));
        // After saving, the screen's reviews layout must show exactly one row.
        RouteSeed.await("the saved review is not shown", () -> ((ViewGroup) screen.findViewById(R.id.screen_route_detail_reviews_layout)).getChildCount() == 1);

        // The test expects the start button to bring this user to SubscriptionsFragment.
        screen.findViewById(R.id.screen_route_detail_start_route).performClick();
        RouteSeed.await("a free user is not sent to the subscriptions",
                () -> RouteSeed.top(host) instanceof app.cache.actions.SubscriptionsFragment);
    }

    @Test
    public void aLinkWrittenInTheDescriptionStaysALink() throws Exception {
        String base = server.baseUrl(), owner = RouteSeed.token(base);
        String id = RouteSeed.route(base, owner, "Ridge", "hike", 41.77, 2.4, 15000, 18000, 60);
        // The description holds an HTML anchor. The screen must show only "See the guide", with
        // one URLSpan whose URL is the anchor's href.
        putField(base, owner, id, "description", "See <a href=\"https://guide.example/ridge\">the guide</a>");
        RouteSeed.Host host = open(id);
        RouteSeed.await("the description is not shown", () -> RouteSeed.top(host) instanceof RouteDetailScreen
                && "See the guide".contentEquals(((TextView) RouteSeed.top(host).requireView().findViewById(R.id.screen_route_detail_description)).getText()));
        android.text.Spanned text = (android.text.Spanned) ((TextView) RouteSeed.top(host).requireView().findViewById(R.id.screen_route_detail_description)).getText();
        android.text.style.URLSpan[] links = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://guide.example/ridge", links[0].getURL());
    }

    /** Sets one field of a route on the server, as a form PUT. */
    private static void putField(String base, String owner, String route, String name, String value) throws Exception {
        // An OkHttp multipart form with one part, written into an okio Buffer to get its bytes.
        // The Content-Type header has to come from form.contentType() because it carries this
        // body's boundary.
        okhttp3.MultipartBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart(name, value).build();
        okio.Buffer body = new okio.Buffer();
        form.writeTo(body);
        RouteSeed.call("PUT", base + "route/" + route, owner, form.contentType().toString(), body.readByteArray());
    }

    /** A host activity showing the route's detail screen. */
    private static RouteSeed.Host open(String route) {
        RouteSeed.Host host = Robolectric.buildActivity(RouteSeed.Host.class).setup().get();
        Bundle args = new Bundle();
        args.putString("routeKey", route);
        host.navigateTo(Reflection.getOrCreateKotlinClass(RouteDetailScreen.class), args);
        // Runs the navigation transaction now, so the screen is in the fragment manager when the
        // host is returned.
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    private static String reviews(String base, String route) {
        try {
            return RouteSeed.call("GET", base + "route/" + route + "/reviews", null, null, null);
        } catch (Exception e) {
            // Checked exceptions are wrapped in AssertionError, so callers, including the await
            // conditions, need not handle them, and a failed request still fails the test.
            throw new AssertionError(e);
        }
    }
}

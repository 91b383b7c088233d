/*
 * Tests the landmark detail presenter, with recorders in place of its view and router, and the
 * real detail fragment, against a test backend started once per class. Landmarks are made over
 * HTTP with LandmarksTest's helpers, either by this test's user or by another user from
 * RouteSeed.token, which decides whether editing is allowed. open passes the id as "landmark_key"
 * and waits until editability has been decided. The fragment tests wait on a text field instead.
 */
package app.landmarks.view.routedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.api.service.UserRepository;
import app.landmark.detail.LandmarkDetailFragment;
import app.landmarks.view.LandmarksTest;
import app.model.PlaceCategory;
import app.routes.map.RouteSeed;
import com.jalbeto.android.R;
import stubs.server.BackendServer;

/**
 * Viewing a landmark on the detail presenter from the injector, against the stand-in server
 * (GET landmarks/{id}/medias, GET landmarks/{id}): what the screen is told and shows, and that
 * only the owner may edit.
 */
@RunWith(RobolectricTestRunner.class)
public class LandmarkDetailTest {
    private static BackendServer server;
    /**
     * One list per test instance, so calls from another test never appear here.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());
    private String token;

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
        // The token makes this test's user the owner of the landmarks it creates.
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    private void open(String id) throws Exception {
        RouteDetailPresenter presenter = RouteSeed.inject(RouteDetailPresenter.class);
        presenter.setView(RouteSeed.recorder(RouteDetailMvpView.class, calls));
        presenter.setRouter(RouteSeed.recorder(RouteDetailNavigator.class, calls));
        Bundle args = new Bundle();
        args.putString("landmark_key", id);
        presenter.readArguments(args);
        // The wait needs a second setEditable call, the one that follows the owner check.
        RouteSeed.await("the landmark was not shown: " + calls, () -> RouteSeed.args(calls, "setEditable").size() > 1);
    }

    @Test
    public void myLandmarkIsShownWithItsPhotoAndIsEditable() throws Exception {
        // Made by this test's user, with one photo, so that user is the owner.
        String id = LandmarksTest.landmark(server.baseUrl(), token, "Refugi de Coma", "refuge", 42.4, 2.2);
        LandmarksTest.photo(server.baseUrl(), token, id);
        open(id);
        // Each view call's first argument carries one field: the name goes to showTitle, the
        // description to showDescription, the phone to showSubtitle and the category to showMap.
        assertEquals("Refugi de Coma", RouteSeed.args(calls, "showTitle").get(0)[0]);
        assertEquals("Refugi de Coma described", RouteSeed.args(calls, "showDescription").get(0)[0]);
        assertEquals("+34 600 000 000", RouteSeed.args(calls, "showSubtitle").get(0)[0]);
        assertEquals(PlaceCategory.REFUGE, RouteSeed.args(calls, "showMap").get(0)[0]);
        // showTags receives the photo URLs; the one photo comes back as an http address.
        List<?> photos = (List<?>) RouteSeed.args(calls, "showTags").get(0)[0];
        assertEquals(1, photos.size());
        assertTrue(String.valueOf(photos.get(0)), String.valueOf(photos.get(0)).startsWith("http"));
        // readArguments first turns editing off (no "editable" argument); the owner check then decides.
        List<Object[]> editable = RouteSeed.args(calls, "setEditable");
        // The last setEditable decides the outcome: true for the owner.
        assertEquals(true, editable.get(editable.size() - 1)[0]);
    }

    @Test
    public void someoneElsesLandmarkIsShownOnItsScreenAndIsNotEditable() throws Exception {
        // Made with another user's token, so this test's user is not the owner.
        String id = LandmarksTest.landmark(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Alberg", "hostel", 42.4, 2.2);
        Bundle args = new Bundle();
        args.putString("landmark_key", id);
        View screen = RouteSeed.show(LandmarkDetailFragment.class, args);
        TextView phone = screen.findViewById(R.id.dialog_landmark_detail_phone);
        // The phone text is awaited because it is only set once the landmark has loaded.
        RouteSeed.await("the landmark was not shown", () -> phone.getText().toString().equals("+34 600 000 000"));
        assertEquals("Alberg", ((TextView) screen.findViewById(R.id.dialog_landmark_detail_name)).getText().toString());
        assertEquals("Alberg described", ((TextView) screen.findViewById(R.id.dialog_landmark_detail_description)).getText().toString());
        // No website or schedule: their rows stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.dialog_landmark_detail_website_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.dialog_landmark_detail_schedule_layout).getVisibility());
        // The edit control is hidden with INVISIBLE, which keeps its space, not with GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.dialog_landmark_detail_edit).getVisibility());
    }

    @Test
    public void aLinkWrittenInTheDescriptionStaysALink() throws Exception {
        // A description holding an HTML anchor, posted as it is so that its markup reaches the
        // screen.
        String id = RouteSeed.field(RouteSeed.call("POST", server.baseUrl() + "landmarks", RouteSeed.token(server.baseUrl()), "application/json",
                ("{\"name\":\"Alberg\",\"type\":\"hostel\",\"latitude\":42.4,\"longitude\":2.2,"
                + "\"description\":\"See <a href='https://alberg.example/'>our page</a>\"}").getBytes("UTF-8")), "id");
        Bundle args = new Bundle();
        args.putString("landmark_key", id);
        TextView description = RouteSeed.show(LandmarkDetailFragment.class, args).findViewById(R.id.dialog_landmark_detail_description);
        // The shown text has the tags stripped and reads "See our page".
        RouteSeed.await("the description is not shown", () -> description.getText().toString().equals("See our page"));
        android.text.Spanned text = (android.text.Spanned) description.getText();
        // Exactly one URLSpan spans the text, and it points to the anchor's href.
        android.text.style.URLSpan[] links = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://alberg.example/", links[0].getURL());
    }
}

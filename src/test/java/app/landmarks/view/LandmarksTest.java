/*
 * Tests the landmarks list presenter, the list adapter and the landmarks screen against a test
 * backend started once per class. landmark and photo create data over HTTP and are reused by
 * LandmarkDetailTest. The presenter tests wire recorders, call readArguments and then wait on the
 * recorded calls. The last test shows the real screen, deletes the landmark on the server and
 * hands the screen's presenter the edited result, then checks the list.
 */
package app.landmarks.view;

import static org.junit.Assert.assertEquals;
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
import app.model.PlaceCategory;
import app.model2.LandmarkSummary;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/**
 * Browsing my landmarks on the presenter the injector gives, against the stand-in server:
 * the signed-in user's landmarks (GET user/me/landmarks) reach the list, someone else's do not;
 * once the last one is deleted the screen's list is emptied, not left under the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class LandmarksTest {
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
        token = RouteSeed.inject(UserRepository.class).anonymous().blockingGet().getToken();
    }

    /** A landmark of the token's user, made through the HTTP API (POST landmarks); returns its id. */
    public static String landmark(String base, String token, String name, String type, double lat, double lon)
            throws Exception {
        // The JSON is built by concatenation, so name and type must hold no quote or backslash.
        // The description is the name plus " described" and the phone is fixed, values the detail
        // tests assert.
        String body = "{\"name\":\"" + name + "\",\"type\":\"" + type + "\",\"latitude\":" + lat + ",\"longitude\":" + lon
                + ",\"description\":\"" + name + " described\",\"phone\":\"+34 600 000 000\"}";
        // Returns the "id" field of the response body.
        return RouteSeed.field(RouteSeed.call("POST", base + "landmarks", token, "application/json",
                body.getBytes(StandardCharsets.UTF_8)), "id");
    }

    /** A photo added to the landmark through the HTTP API (POST landmarks/{id}/medias). */
    public static void photo(String base, String token, String landmarkId) throws Exception {
        // A multipart body with boundary b and a single part: field picture, file p.jpg, typed
        // image/jpeg, whose content is the four bytes JPEG.
        String body = "--b\r\nContent-Disposition: form-data; name=\"picture\"; filename=\"p.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nJPEG\r\n--b--\r\n";
        RouteSeed.call("POST", base + "landmarks/" + landmarkId + "/medias", token, "multipart/form-data; boundary=b",
                body.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void myLandmarksAreListed() throws Exception {
        landmark(server.baseUrl(), token, "Refugi Ull de Ter", "refuge", 42.40, 2.26);
        // RouteSeed.token gives another user's token, so this landmark belongs to someone else and
        // must not be listed.
        landmark(server.baseUrl(), RouteSeed.token(server.baseUrl()), "Someone else's", "camping", 42.41, 2.27);
        LandmarksPresenter presenter = RouteSeed.inject(LandmarksPresenter.class);
        presenter.setView(RouteSeed.recorder(LandmarksScreen.class, calls));
        presenter.setRouter(RouteSeed.recorder(SubscriptionScreen.class, calls));
        // readArguments with an empty Bundle; the test then waits for showLandmarks.
        presenter.readArguments(new Bundle());
        RouteSeed.await("no landmarks shown: " + calls, () -> !RouteSeed.args(calls, "showLandmarks").isEmpty());
        List<?> shown = (List<?>) RouteSeed.args(calls, "showLandmarks").get(0)[0];
        // Only the signed-in user's refuge arrives, with its type mapped to REFUGE and its
        // latitude kept to within 1e-9.
        assertEquals(1, shown.size());
        LandmarkSummary refuge = (LandmarkSummary) shown.get(0);
        assertEquals("Refugi Ull de Ter", refuge.name);
        assertEquals(PlaceCategory.REFUGE, refuge.type);
        assertEquals(42.40, refuge.latitude, 1e-9);
    }

    @Test
    public void noLandmarksShowsTheEmptyState() throws Exception {
        LandmarksPresenter presenter = RouteSeed.inject(LandmarksPresenter.class);
        presenter.setView(RouteSeed.recorder(LandmarksScreen.class, calls));
        presenter.setRouter(RouteSeed.recorder(SubscriptionScreen.class, calls));
        presenter.readArguments(new Bundle());
        RouteSeed.await("no empty state: " + calls, () -> !RouteSeed.args(calls, "showEmpty").isEmpty());
        // With no landmarks, showEmpty is called and showLandmarks never is.
        assertTrue(RouteSeed.args(calls, "showLandmarks").isEmpty());
    }

    @Test
    public void aRowReusedForTheLoadingRowOpensNoLandmark() {
        // Drives the adapter directly, without a RecyclerView: one landmark row is created and
        // bound at position 0.
        app.landmark.list.LandmarkAdapter adapter = new app.landmark.list.LandmarkAdapter();
        List<Object> opened = new ArrayList<>();
        // The click callback records what it receives; it returns Unit.INSTANCE because it is a
        // Kotlin function.
        adapter.onItemClick = landmark -> { opened.add(landmark); return kotlin.Unit.INSTANCE; };
        adapter.items.add(new LandmarkSummary("1", "Refugi Ull de Ter", PlaceCategory.REFUGE, 42.40, 2.26, null));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row =
                adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // The next page's loading row takes the place of the landmark, in the same recycled row.
        adapter.items.set(0, new app.model2.NextRequestLandmarkSummary(Collections.emptyList()));
        // Rebinding the same holder to the loading item must replace the row's click, so the tap
        // below records nothing.
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        assertTrue("the loading row opened " + opened, opened.isEmpty());
    }

    @Test
    public void deletingTheLastLandmarkEmptiesTheScreensList() throws Exception {
        String id = landmark(server.baseUrl(), token, "Font del Bou", "spring", 42.41, 2.27);
        // Shows the real screen; its RecyclerView must list the one landmark before the delete.
        android.view.View view = RouteSeed.show(app.ui.landmarks.LandmarksScreen.class, new Bundle());
        androidx.recyclerview.widget.RecyclerView list = view.findViewById(com.jalbeto.android.R.id.view_landmarks_list_recycler_view);
        RouteSeed.await("not listed", () -> list.getAdapter().getItemCount() == 1);
        // The landmark is deleted on the server, so the screen's next load returns nothing.
        RouteSeed.call("DELETE", server.baseUrl() + "landmarks/" + id, token, null, null);
        Bundle edited = new Bundle();
        edited.putBoolean("landmark_edited", true);
        // The result the edit dialog hands back through the detail screen after a delete.
        ((app.ui.landmarks.LandmarksScreen) RouteSeed.top((androidx.fragment.app.FragmentActivity) view.getContext()))
                .withPresenter(p -> new app.ui.landmarks.LandmarkEditedSaver(edited).invoke(p));
        // The empty-state view appearing in the hierarchy marks the end of the reload; the adapter
        // must then hold no items.
        RouteSeed.await("no empty state", () -> view.findViewById(com.jalbeto.android.R.id.routes_list_view_empty_screen) != null);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

/*
 * Runs the POI editor against a local BackendServer inside Robolectric. Each test logs in, starts
 * a recording with one fix and saves a POI through PoiEditPresenter, then stops and syncs the
 * recording and reads the route back over HTTP. The view and router are recorders that append each
 * call to the shared calls list. closed() polls that list for finishWithResult. Each test gets a
 * fresh server and injector, so nothing carries over between them.
 */
package app.almevel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.OfflineRepositoryHolder;
import app.di.RouteLoadInteractor;
import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.Media;
import app.model2.Poi;
import app.repository.RecordingController;
import app.repository.RecordingTrackEngine;
import app.route.editor.RecordPresenterTest;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** A POI with a photo added while recording reaches the server; editing (also from a copy loaded before the sync) and deleting it follow at sync. */
@RunWith(RobolectricTestRunner.class)
public class PoiEditPresenterTest {
    private BackendServer server;
    /**
     * Synchronized because the recorders may append from worker threads while waitFor reads the
     * list on the test thread.
     */
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    private PoiEditPresenter editor(Bundle args) {
        // Cleared so that closed() sees only the finishWithResult of the editor built now, not one
        // left by an earlier editor in the same test.
        calls.clear();
        PoiEditPresenter presenter = RouteSeed.inject(PoiEditPresenter.class);
        // View and router are attached before readArguments, which may already call them.
        presenter.setView(RouteSeed.recorder(PoiView.class, calls));
        presenter.setRouter(RouteSeed.recorder(PoiRouter.class, calls));
        presenter.readArguments(args);
        return presenter;
    }

    private void closed() throws Exception {
        // Waits for the router's finishWithResult; the server reads that follow rely on the save
        // being done by then.
        RecordPresenterTest.waitFor(() -> !RouteSeed.args(calls, "finishWithResult").isEmpty(), "the editor did not close (" + calls + ")");
    }

    private String serverRoute(String token) throws Exception {
        // The route id is the "id" field that RouteSeed.field takes from the user's route list; a
        // second request fetches that route in full.
        String routes = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        return RouteSeed.call("GET", server.baseUrl() + "route/" + RouteSeed.field(routes, "id"), token, null, null);
    }

    /** A recording started, with one fix at 41.6, 1.8. */
    private static RecordingTrackEngine recordingAFix() throws Exception {
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        // Awaited so that the fix below reaches a running recording.
        engine.follow(null).blockingAwait();
        RecordPresenterTest.fix(engine, 41.6, 1.8, System.currentTimeMillis());
        // The fix is handled asynchronously, so this wait keeps the POI from being saved before
        // the recording has a point.
        RecordPresenterTest.waitFor(() -> engine.lastPoint != null, "no point recorded");
        return engine;
    }

    @Test
    public void aPoiIsAddedWithItsPhotoEditedAndDeleted() throws Exception {
        String token = RecordPresenterTest.logIn(server);
        RecordingTrackEngine engine = recordingAFix();
        File photo = File.createTempFile("spring", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Bundle at = new Bundle();
        at.putDouble("latitude", 41.6);
        at.putDouble("longitude", 1.8);
        List<Media> photos = new ArrayList<>(List.of(new Media(null, null, TrackStatus.OK, photo.getPath())));
        editor(at).savePoi("Spring", "Fresh water", PointCategory.WATER, photos);
        closed();
        // Stopping yields the local route id, which is used below to load the stored POI.
        long routeId = engine.stop().blockingGet();
        RecordPresenterTest.synced(RouteSeed.inject(OfflineRepositoryHolder.class).offlineRepository.observeSync());
        String route = serverRoute(token);
        // "\"medias\":[{" only matches a non-empty medias array, so this fails if the photo never
        // reached the server.
        assertTrue(route, route.contains("\"title\":\"Spring\"") && route.contains("\"medias\":[{"));

        Poi stored = RouteSeed.inject(RouteLoadInteractor.class).observeRoute(routeId).blockingGet().pois.get(0);
        Bundle edit = new Bundle();
        // The edit starts from the POI as stored locally after the sync, with "recording" false.
        edit.putSerializable("poi", stored);
        edit.putBoolean("recording", false);
        editor(edit).savePoi("Cold spring", "Fresh water", PointCategory.WATER, stored.pictures);
        closed();
        route = serverRoute(token);
        // The server is read as soon as the editor closes, with no wait for a sync, so the new
        // title must already be there.
        assertTrue(route, route.contains("\"title\":\"Cold spring\""));

        // The same bundle is reused, so the delete acts on the stored POI object, which still
        // carries the old title.
        editor(edit).onDeleteConfirmed();
        closed();
        route = serverRoute(token);
        // contains is case-sensitive: "spring" matches "Cold spring" but not "Spring", so this
        // checks that the renamed POI is gone.
        assertFalse(route, route.contains("spring"));
    }

    @Test
    public void aPoiEditedFromACopyLoadedBeforeTheSyncIsNotSentAgain() throws Exception {
        String token = RecordPresenterTest.logIn(server);
        RecordingTrackEngine engine = recordingAFix();
        Bundle at = new Bundle();
        at.putDouble("latitude", 41.6);
        at.putDouble("longitude", 1.8);
        editor(at).savePoi("Spring", "Fresh water", PointCategory.WATER, new ArrayList<>());
        closed();
        long routeId = engine.stop().blockingGet();
        // Read before the sync, so this copy reflects the POI only as it was recorded locally.
        Poi copy = RouteSeed.inject(RouteLoadInteractor.class).observeRoute(routeId).blockingGet().pois.get(0);
        RecordPresenterTest.synced(RouteSeed.inject(OfflineRepositoryHolder.class).offlineRepository.observeSync());

        Bundle edit = new Bundle();
        edit.putSerializable("poi", copy);
        edit.putBoolean("recording", false);
        editor(edit).savePoi("Cold spring", "Fresh water", PointCategory.WATER, copy.pictures);
        closed();
        String route = serverRoute(token);
        // The two checks together fail if the edit made a second POI on the server instead of
        // renaming the first.
        assertTrue(route, route.contains("\"title\":\"Cold spring\"") && !route.contains("\"title\":\"Spring\""));
    }
}

package app.route.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationResult;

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

import app.data.prefs.UserStore;
import app.location.GpsLocationSource;
import app.repository.RecordingTrackEngine;
import app.routes.map.RouteSeed;
import com.jalbeto.android.Start;
import stubs.server.BackendServer;

/** E1, record a route: the record button starts the engine, GPS fixes make the track, stop uploads it. */
@RunWith(RobolectricTestRunner.class)
public class RecordPresenterTest {
    private BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The points folder, as the splash's migration makes it at start
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** A GPS fix as the fused provider hands it to the app's location callback. */
    public static void fix(RecordingTrackEngine engine, double lat, double lon, long time) {
        GpsLocationSource gps = (GpsLocationSource) engine.trackRepository;
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAltitude(300);
        location.setAccuracy(5);
        location.setSpeed(1.5f);
        location.setTime(time);
        gps.getLocationSource().onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    String seen() {
        StringBuilder b = new StringBuilder();
        synchronized (calls) {
            for (Map.Entry<String, Object[]> c : calls) b.append(c.getKey()).append(java.util.Arrays.toString(c.getValue())).append(' ');
        }
        return b.toString();
    }

    /** A new anonymous user (POST auth/anonymous), stored as the app's log-in stores it; gives the token. */
    public static String logIn(BackendServer server) throws Exception {
        String answer = RouteSeed.call("POST", server.baseUrl() + "auth/anonymous", null, null, null);
        UserStore user = RouteSeed.inject(UserStore.class);
        user.setAuthToken(RouteSeed.field(answer, "token"));
        user.setUserId(RouteSeed.field(answer, "id"));
        return RouteSeed.field(answer, "token");
    }

    /** A route recorded by the engine from three fixes and uploaded by the sync; gives its local id. */
    public static long recordedAndSynced() throws Exception {
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(app.repository.RecordingController.class);
        engine.follow(null).blockingAwait();
        long t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            double lat = 41.60 + i * 0.001;
            fix(engine, lat, 1.80, t + i * 5_000);
            waitFor(() -> engine.lastPoint != null && engine.lastPoint.latitude == lat, "fix " + i + " made no point");
        }
        long id = engine.stop().blockingGet();
        synced(RouteSeed.inject(app.di.OfflineRepositoryHolder.class).offlineRepository.observeSync());
        return id;
    }

    /** Waits for a sync (it answers on the main looper) to end. */
    public static void synced(io.reactivex.Completable sync) throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> end = new java.util.concurrent.atomic.AtomicReference<>();
        sync.subscribe(() -> end.set("done"), end::set);
        waitFor(() -> end.get() != null, "the sync did not end");
        assertEquals("done", end.get());
    }

    public static void waitFor(java.util.function.BooleanSupplier done, String what) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void aRecordedRouteReachesTheServerAndTheSummaryOpens() throws Exception {
        String token = logIn(server);
        RecordPresenter presenter = RouteSeed.inject(RecordPresenter.class);
        presenter.setView(RouteSeed.recorder(MapView.class, calls));
        presenter.setRouter(RouteSeed.recorder(RecordView.class, calls));
        presenter.readArguments(new Bundle());
        presenter.observeRecording();
        presenter.startRecording();
        RecordingTrackEngine engine = (RecordingTrackEngine) presenter.currentRouteUseCase.currentRouteRepository;
        waitFor(() -> engine.trackSubscription != null, "the record button started no recording (" + seen() + ")");
        long t = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            double lat = 41.60 + i * 0.001;
            fix(engine, lat, 1.80, t + i * 5_000);
            waitFor(() -> engine.lastPoint != null && engine.lastPoint.latitude == lat,
                    "fix " + i + " made no track point (" + engine.errorProcessor.getValue() + ")");
        }
        presenter.stopRecording();
        waitFor(() -> !RouteSeed.args(calls, "showSummary").isEmpty(), "no summary after stop (" + seen() + ")");
        waitFor(() -> {
            try {
                return RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null).contains("\"id\"");
            } catch (Exception e) {
                return false;
            }
        }, "the server holds no recorded route");
        Bundle summary = (Bundle) RouteSeed.args(calls, "showSummary").get(0)[0];
        assertTrue(summary.getLong("routeId") > 0);
        String routes = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        String route = RouteSeed.call("GET", server.baseUrl() + "route/" + RouteSeed.field(routes, "id"), token, null, null);
        assertTrue("the track was not uploaded: " + route, route.contains("\"stretches\":[{"));
    }
}

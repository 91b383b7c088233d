/*
 * Tests recording a route through RecordScreen inside MainContainer against a BackendServer, plus
 * direct checks of DragDropInfoLayout and of a RouteSnapper. The main test logs in, opens the
 * record screen, taps the record button to start, feeds five GPS fixes, adds a POI, drags the
 * button onto stop, waits for the upload, names the route and saves it, and then reads the user's
 * routes from the server. The public static helpers (fix, logIn, recordedAndSynced, synced,
 * waitFor) feed fixes into both location callbacks and poll the main looper with time limits.
 */
package app.route.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.UserStore;
import app.location.GpsLocationSource;
import app.photo.attach.AlmeVelDialog;
import app.route.edit.EditRouteDialog;
import app.routeedit.RecordScreen;
import app.routeedit.views.DragDropInfoLayout;
import app.repository.RecordingTrackEngine;
import app.routes.map.RouteSeed;
import app.units.StatField;
import com.jalbeto.android.R;
import com.jalbeto.android.Start;
import com.jalbeto.android.main.MainContainer;
import stubs.server.BackendServer;

/** Record a route: the record button's touch starts, GPS fixes make the track, a POI is added, the drag onto stop ends and uploads it, the summary names it. */
@RunWith(RobolectricTestRunner.class)
public class RecordPresenterTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Order matters: startServer sets the URL property that freshInjector's new injector
        // reads.
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        // The points folder, as the splash's migration makes it at start
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** A GPS fix as the fused provider hands it to the app's location callbacks (the recorder's and the screen's). */
    public static void fix(RecordingTrackEngine engine, double lat, double lon, long time) {
        // Only position and time vary between fixes; altitude, accuracy and speed are fixed at
        // 300, 5 and 1.5.
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAltitude(300);
        location.setAccuracy(5);
        location.setSpeed(1.5f);
        location.setTime(time);
        // The HashSet delivers the fix once if the engine's trackRepository and the injected
        // LocationSource are the same object; each one is cast to GpsLocationSource, so both must
        // be that type.
        for (Object gps : new java.util.HashSet<>(java.util.Arrays.asList(engine.trackRepository, RouteSeed.inject(app.location.LocationSource.class)))) {
            ((GpsLocationSource) gps).getLocationSource().onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }

    /** A new anonymous user (POST auth/anonymous), stored as the app's log-in stores it; gives the token. */
    public static String logIn(BackendServer server) throws Exception {
        // RouteSeed.field throws an AssertionError if the answer lacks token or id.
        String answer = RouteSeed.call("POST", server.baseUrl() + "auth/anonymous", null, null, null);
        UserStore user = RouteSeed.inject(UserStore.class);
        // Storing both in UserStore makes the app's own requests run as this user.
        user.setAuthToken(RouteSeed.field(answer, "token"));
        user.setUserId(RouteSeed.field(answer, "id"));
        return RouteSeed.field(answer, "token");
    }

    /** A route recorded by the engine from three fixes and uploaded by the sync; gives its local id. */
    public static long recordedAndSynced() throws Exception {
        // The injected RecordingController is cast to RecordingTrackEngine so that its lastPoint
        // field can be read.
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(app.repository.RecordingController.class);
        // Blocks until follow completes, before any fix is fed.
        engine.follow(null).blockingAwait();
        long t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // For i = 0..2 the latitudes are 41.600, 41.601 and 41.602 at longitude 1.80, with
            // times 5 s apart.
            double lat = 41.60 + i * 0.001;
            fix(engine, lat, 1.80, t + i * 5_000);
            // Waiting after each fix makes every point land before the next one is sent; the
            // latitude is compared exactly with the same double that was sent.
            waitFor(() -> engine.lastPoint != null && engine.lastPoint.latitude == lat, "fix " + i + " made no point");
        }
        long id = engine.stop().blockingGet();
        // Waits until the upload of the stopped route has ended, then returns the local id that
        // stop gave.
        synced(RouteSeed.inject(app.di.OfflineRepositoryHolder.class).offlineRepository.observeSync());
        return id;
    }

    /** Waits for a sync (it answers on the main looper) to end. */
    public static void synced(io.reactivex.Completable sync) throws Exception {
        // Holds "done" on completion or the Throwable on error, so null means the sync has not
        // ended yet.
        java.util.concurrent.atomic.AtomicReference<Object> end = new java.util.concurrent.atomic.AtomicReference<>();
        sync.subscribe(() -> end.set("done"), end::set);
        waitFor(() -> end.get() != null, "the sync did not end");
        // On an error the stored Throwable differs from "done", and the assertion message shows
        // it.
        assertEquals("done", end.get());
    }

    public static void waitFor(java.util.function.BooleanSupplier done, String what) throws Exception {
        // Polls every 20 ms through Start.idle for up to 10 s, then checks once more, so a
        // condition that turns true late still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Start.idle(20);
        assertTrue(what, done.getAsBoolean());
    }

    /** The record button's gesture: DOWN at its centre, then (drag) MOVE onto the target's centre, then UP. */
    static void gesture(View button, View target) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Coordinates are in the button's own frame, so the centre is half its width and height.
        float x = button.getWidth() / 2f, y = button.getHeight() / 2f;
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (target != null) {
            // Shifts by the difference of the two views' left and top to reach the target's
            // centre; for example, a button left at 100 and a target left at 300 with width 80
            // give x = 300 - 100 + 40 = 240.
            x = target.getLeft() - button.getLeft() + target.getWidth() / 2f;
            y = target.getTop() - button.getTop() + target.getHeight() / 2f;
            button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frame that lays the button out
        }
        // UP lands at the last position: the button's centre for a tap, the target's centre for a
        // drag.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        Start.idle(100);
    }

    @Test
    public void theRecordButtonRecordsAndTheSummaryNamesTheRecordedRoute() throws Exception {
        // The token is kept to read this user's routes from the server at the end.
        String token = logIn(server);
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        // Lets the container show its first screen before the drawer entry is looked up.
        Start.idle(300);
        RouteSeed.top(main).requireView().findViewById(R.id.drawer_record).performClick();
        RouteSeed.await("no record screen", () -> RouteSeed.top(main) instanceof RecordScreen);
        View screen = RouteSeed.top(main).requireView(), button = screen.findViewById(R.id.touchable_button_image_view);
        // A tap with no target starts recording; the started recording shows as a non-null
        // trackSubscription.
        gesture(button, null);
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(app.repository.RecordingController.class);
        waitFor(() -> engine.trackSubscription != null, "the record button started no recording");
        long t = System.currentTimeMillis();
        // Latitudes 41.600 to 41.604; the last, 41.604, is where the POI check at the end expects
        // the POI.
        for (int i = 0; i < 5; i++) {
            double lat = 41.60 + i * 0.001;
            fix(engine, lat, 1.80, t + i * 5_000);
            waitFor(() -> engine.lastPoint != null && engine.lastPoint.latitude == lat, "fix " + i + " made no track point");
        }
        Start.idle(300);
        screen.findViewById(R.id.screen_record_add_poi).performClick();
        RouteSeed.await("no POI editor", () -> RouteSeed.top(main) instanceof AlmeVelDialog);
        ((EditText) RouteSeed.top(main).requireView().findViewById(R.id.dialog_edit_poi_name)).setText("Fountain");
        RouteSeed.top(main).requireView().findViewById(R.id.dialog_edit_poi_save).performClick();
        RouteSeed.await("the POI editor did not close", () -> RouteSeed.top(main) instanceof RecordScreen);
        // Dragging the record button onto the stop button ends the recording and opens the route
        // summary.
        gesture(button, screen.findViewById(R.id.stop_button_image_view));
        RouteSeed.await("no summary after stop", () -> RouteSeed.top(main) instanceof EditRouteDialog);
        View summary = RouteSeed.top(main).requireView();
        synced(RouteSeed.inject(app.di.OfflineRepositoryHolder.class).offlineRepository.observeSync()); // the upload that stop started
        // Lists the user's routes, fetches each one by id and gives one line per route; an
        // exception is appended as text, so await keeps retrying instead of failing at once.
        java.util.function.Supplier<String> saved = () -> {
            StringBuilder all = new StringBuilder();
            try {
                java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":\"([^\"]+)\"")
                        .matcher(RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null));
                while (id.find()) all.append(RouteSeed.call("GET", server.baseUrl() + "route/" + id.group(1), token, null, null)).append('\n');
            } catch (Exception e) {
                all.append(e);
            }
            return all.toString();
        };
        ((EditText) summary.findViewById(R.id.dialog_edit_route_name)).setText("Morning walk");
        summary.findViewById(R.id.dialog_edit_route_save).performClick();
        // (?s) lets .* cross line breaks; the route must have the typed name and a non-empty
        // stretches array.
        RouteSeed.await("no route with the typed name and the track",
                () -> saved.get().matches("(?s).*\"name\":\"Morning walk\".*\"stretches\":\\[\\{.*"));
        String route = saved.get();
        // Each fetched route is one line, so one line means the user has exactly one route.
        assertEquals("one route: " + route, 1, route.split("\n").length);
        assertTrue("the POI is not at the last fix: " + route, route.contains("\"latitude\":41.604,\"longitude\":1.8,\"title\":\"Fountain\""));
    }

    /** The record screen's stats box: a value shown in the summary is kept when the order is read and the box is redrawn, as after a drag. */
    @Test
    public void theSummaryValueOutlivesAReorder() {
        // Single-record mode with summary mode off; the value "7" is set on the field named by the
        // main type tag, and after reading the order and resetting the items the main value view
        // must still show it.
        DragDropInfoLayout info = new DragDropInfoLayout(RuntimeEnvironment.getApplication());
        info.setSingleRecordMode(true);
        info.setSummaryMode(false);
        info.updateValue(StatField.valueOf(info.mainTypeTag), "7");
        info.getInfoOrder();
        info.resetItems();
        assertEquals("7", ((TextView) info.findViewById(R.id.drag_and_drop_layout_main_value)).getText().toString());
    }

    /** Following a one-point route backwards, a fix away from that point stays unsnapped. */
    @Test
    public void aFixAwayFromAOnePointRouteFollowedBackwardsIsNotSnapped() {
        // With searchForward false and one point at 41.60, a fix at 41.61 (about 1.1 km north)
        // must give -1 as the index in the first pair.
        e.a.b.f.route.snap.RouteSnapper snapper = new e.a.b.f.route.snap.RouteSnapper();
        snapper.searchForward = false;
        snapper.points.add(new app.model2.TrackPoint(0, 0, 0, 41.60, 1.80, 0, 300, 5, 0, 0));
        assertEquals(-1, (int) snapper.snapPoint(new app.model2.TrackPoint(0, 0, 0, 41.61, 1.80, 0, 300, 5, 0, 0)).get(0).getSecond());
    }

    /** Following forwards after index 11, a fix at the route's start snaps to index 0, just before the search window. */
    @Test
    public void aFixJustBeforeTheForwardSearchWindowIsSnapped() {
        e.a.b.f.route.snap.RouteSnapper snapper = new e.a.b.f.route.snap.RouteSnapper();
        // Twenty points 0.001 apart, latitudes 41.600 to 41.619.
        for (int i = 0; i < 20; i++) snapper.points.add(new app.model2.TrackPoint(0, 0, 0, 41.60 + i * 0.001, 1.80, 0, 300, 5, 0, 0));
        // The first fix sits on index 11 and sets where the forward search starts.
        snapper.snapPoint(new app.model2.TrackPoint(0, 0, 0, 41.611, 1.80, 0, 300, 5, 0, 0));
        assertEquals(0, (int) snapper.snapPoint(new app.model2.TrackPoint(0, 0, 0, 41.60, 1.80, 0, 300, 5, 0, 0)).get(0).getSecond());
    }
}

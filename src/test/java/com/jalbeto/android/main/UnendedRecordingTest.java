/*
 * Checks that a recording interrupted by process death is not lost. unfinishedRecording records
 * two fixes, then drops the engine's subscription and replaces the injector, so only what was
 * stored survives. After that, each test resumes the recording in one of three ways: the
 * re-created RecordingService, the edit choice, or the continue choice of the dialog that
 * MainContainer offers. uploaded then checks that nothing is left pending and that the server
 * holds exactly one route of the expected length. Each test gets its own server and log-in, so
 * that single route can be counted.
 */
package com.jalbeto.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.R;
import com.jalbeto.android.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.OfflineRepositoryHolder;
import app.dialog.confirmation.ConfirmationDialog;
import app.model.RecorderState;
import app.repository.RecordingController;
import app.repository.RecordingTrackEngine;
import app.route.edit.EditRouteDialog;
import app.route.editor.RecordPresenterTest;
import app.routeedit.RecordScreen;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** A recording left unfinished (the app died) goes on in the service the system re-creates, or is offered on the next start: edit it or go on recording; it reaches the server once with all its points. */
@RunWith(RobolectricTestRunner.class)
public class UnendedRecordingTest {
    /**
     * Per test rather than static, so the route count in uploaded sees only this test's upload.
     */
    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
        // Kept for the GET calls in uploaded, which read the user's routes from the server.
        token = RecordPresenterTest.logIn(server);
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** Records two points (111 m), then drops the app's objects as a killed process loses them. */
    private long unfinishedRecording() throws Exception {
        // The controller is used through its implementation because the test reads its fields:
        // lastPoint, currentRoute and the processors.
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        engine.follow(null).blockingAwait();
        // The two fixes are 0.001° of latitude apart at the same longitude, which is about 111 m
        // (one degree of latitude is roughly 111 km).
        for (double lat : new double[]{41.6, 41.601}) {
            RecordPresenterTest.fix(engine, lat, 1.8, System.currentTimeMillis());
            // Each fix is awaited before the next, so the points arrive in order and the distance
            // is exactly one step.
            RecordPresenterTest.waitFor(() -> engine.lastPoint != null && engine.lastPoint.latitude == lat, "no point recorded");
        }
        long id = engine.currentRoute.id;
        // Disposing the subscription and replacing the injector stand in for the killed process:
        // later code gets new objects and only what the engine stored.
        engine.trackSubscription.dispose();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        return id;
    }

    private Fragment choice(MainContainer main) throws Exception {
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmationDialog), "no choice about the unended route");
        // Returns the first ConfirmationDialog, which holds the edit and continue options.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmationDialog).findFirst().get();
    }

    private <T extends Fragment> T shown(MainContainer main, Class<T> type) throws Exception {
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(type::isInstance), "no " + type.getSimpleName() + " (" + main.getSupportFragmentManager().getFragments() + ")");
        // Takes the last matching fragment, the one added most recently, if more than one is
        // present.
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    /** No stretch is left recording, nothing is offered again, and the server holds one route of the given distance. */
    private void uploaded(RecordingTrackEngine engine, String distance) throws Exception {
        // The recording stretch must have been closed, and getPendingRouteId must be empty, or the
        // route would be offered again on the next start.
        assertTrue("a stretch left recording", engine.routeDDBBDataSource.getRecordingStretches().blockingGet().isEmpty());
        assertEquals(null, engine.getPendingRouteId().blockingGet());
        // Waits for the offline repository to finish syncing before the server is asked for the
        // routes.
        RecordPresenterTest.synced(RouteSeed.inject(OfflineRepositoryHolder.class).offlineRepository.observeSync());
        String mine = RouteSeed.call("GET", server.baseUrl() + "user/me/routes", token, null, null);
        // Counts the "id" keys in the answer: one route gives two pieces from split, so the count
        // is 1.
        assertEquals(mine, 1, mine.split("\"id\"").length - 1);
        String route = RouteSeed.call("GET", server.baseUrl() + "route/" + RouteSeed.field(mine, "id"), token, null, null);
        // The pattern only matches when the stretches array holds one object, closed by "}]",
        // whose distance is followed by a comma; so "222" does not match a distance such as 2220.
        assertTrue(route, route.matches("(?s).*\"stretches\":\\[\\{[^}]*\"distance\":" + distance + ",[^}]*}].*"));
    }

    /** A fix after the restart adds to the 111 m before it; stop ends the one stretch with both. */
    private void recordsOnAndStops(RecordingTrackEngine engine) throws Exception {
        // A third fix, 0.001° further north, adds another 111 m to the 111 m recorded before the
        // restart, giving 222.
        RecordPresenterTest.fix(engine, 41.602, 1.8, System.currentTimeMillis());
        RecordPresenterTest.waitFor(() -> Integer.valueOf(222).equals(engine.distanceProcessor.getValue()), "distance " + engine.distanceProcessor.getValue());
        engine.stop().blockingGet();
        uploaded(engine, "222");
    }

    @Test
    public void theRestoredServiceRecordsOn() throws Exception {
        unfinishedRecording();
        // Starts the service as the system does when it re-creates it; the engine it restores must
        // already be recording.
        Robolectric.buildService(com.jalbeto.android.RecordingService.class, null).create().startCommand(0, 1);
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        assertEquals(RecorderState.STARTED, engine.stateProcessor.getValue());
        recordsOnAndStops(engine);
    }

    @Test
    public void editOpensTheRoutesEditor() throws Exception {
        long id = unfinishedRecording();
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        choice(main).requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        Start.idle(200);
        EditRouteDialog edit = shown(main, EditRouteDialog.class);
        // The editor must open the interrupted route itself, identified by the id returned from
        // unfinishedRecording.
        assertEquals(id, edit.requireArguments().getLong("routeId"));
        edit.requireView().findViewById(R.id.dialog_edit_route_save).performClick();
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof EditRouteDialog), "not saved");
        // Saving without recording on uploads only the two points from before the restart: 111 m.
        uploaded((RecordingTrackEngine) RouteSeed.inject(RecordingController.class), "111");
    }

    @Test
    public void continueGoesOnRecordingTheRoute() throws Exception {
        long id = unfinishedRecording();
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        choice(main).requireView().findViewById(R.id.dialog_confirmation_opt2).performClick();
        Start.idle(200);
        RecordScreen record = shown(main, RecordScreen.class);
        // Called on the presenter directly, as a tap of the record button would.
        record.getPresenter().startRecording(); // the record button, as it offers START
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        RecordPresenterTest.waitFor(() -> engine.currentRoute != null, "the unended route was not taken up again");
        // Continuing must resume the stored route rather than start a new one; the fix in
        // recordsOnAndStops then brings it to 222.
        assertEquals(id, (long) engine.currentRoute.id);
        recordsOnAndStops(engine);
    }
}

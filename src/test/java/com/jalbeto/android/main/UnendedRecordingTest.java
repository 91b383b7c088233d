package com.jalbeto.android.main;

import static org.junit.Assert.assertEquals;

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

import app.dialog.confirmation.ConfirmationDialog;
import app.model.RecorderState;
import app.repository.RecordingController;
import app.repository.RecordingTrackEngine;
import app.route.edit.EditRouteDialog;
import app.route.editor.RecordPresenterTest;
import app.routeedit.RecordScreen;
import app.routes.map.RouteSeed;
import stubs.server.BackendServer;

/** E2: a recording left unfinished (the app died) is offered on the next start: edit it or go on recording. */
@RunWith(RobolectricTestRunner.class)
public class UnendedRecordingTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = RouteSeed.startServer();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "ttk").mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        RouteSeed.stopServer(server);
    }

    /** Records a first point, then drops the app's objects as a killed process loses them. */
    private long unfinishedRecording() throws Exception {
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        engine.follow(null).blockingAwait();
        RecordPresenterTest.fix(engine, 41.6, 1.8, System.currentTimeMillis());
        RecordPresenterTest.waitFor(() -> engine.lastPoint != null, "no point recorded");
        long id = engine.currentRoute.id;
        engine.trackSubscription.dispose();
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        return id;
    }

    private Fragment choice(MainContainer main) throws Exception {
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmationDialog), "no choice about the unended route");
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmationDialog).findFirst().get();
    }

    private <T extends Fragment> T shown(MainContainer main, Class<T> type) throws Exception {
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(type::isInstance), "no " + type.getSimpleName() + " (" + main.getSupportFragmentManager().getFragments() + ")");
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }

    @Test
    public void editOpensTheRoutesEditor() throws Exception {
        long id = unfinishedRecording();
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        choice(main).requireView().findViewById(R.id.dialog_confirmation_opt1).performClick();
        Start.idle(200);
        assertEquals(id, shown(main, EditRouteDialog.class).requireArguments().getLong("routeId"));
    }

    @Test
    public void continueGoesOnRecordingTheRoute() throws Exception {
        long id = unfinishedRecording();
        MainContainer main = Robolectric.buildActivity(MainContainer.class).setup().get();
        choice(main).requireView().findViewById(R.id.dialog_confirmation_opt2).performClick();
        Start.idle(200);
        RecordScreen record = shown(main, RecordScreen.class);
        record.getPresenter().startRecording(); // the record button, as it offers START
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        RecordPresenterTest.waitFor(() -> engine.currentRoute != null, "the unended route was not taken up again");
        assertEquals(id, (long) engine.currentRoute.id);
        RecordPresenterTest.fix(engine, 41.61, 1.8, System.currentTimeMillis());
        RecordPresenterTest.waitFor(() -> engine.stateProcessor.getValue() == RecorderState.STARTED, "no recording after continue");
    }
}

/*
 * Starts a recording through the RecordingController engine and checks that it launches
 * RecordingService. The service's foreground notification must show the recording, and tapping it
 * must open RecordScreen in MainContainer. Each test starts its own server and fresh injector, and
 * stops the server afterwards.
 */
package com.jalbeto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalbeto.android.main.MainContainer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.prefs.Settings;
import app.repository.RecordingController;
import app.repository.RecordingTrackEngine;
import app.route.editor.RecordPresenterTest;
import app.routeedit.RecordScreen;
import app.routes.map.RouteSeed;
import app.units.ScreenKind;
import stubs.server.BackendServer;

/** A recording runs a foreground service whose notification shows it and, tapped, opens the record screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {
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

    @Test
    public void theNotificationShowsTheRecordingAndOpensTheRecordScreen() throws Exception {
        // The default home is set to a screen other than recording, so finding RecordScreen after
        // the tap points to the notification's intent.
        RouteSeed.inject(Settings.class).setDefaultHome(ScreenKind.MY_ROUTES);
        RecordingTrackEngine engine = (RecordingTrackEngine) RouteSeed.inject(RecordingController.class);
        // The cast to RecordingTrackEngine is what RecordPresenterTest.fix needs. blockingAwait
        // waits until follow has started the recording.
        engine.follow(null).blockingAwait();
        // Robolectric records started services without running them, so the service is then built
        // by hand from that intent, with flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the recording started no service", started);
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
        RecordingService service = Robolectric.buildService(RecordingService.class, started).create().startCommand(0, 1).get();
        // A fix at 41.6, 1.8 stamped with the current time gives the notification a reading to
        // show.
        RecordPresenterTest.fix(engine, 41.6, 1.8, System.currentTimeMillis());
        String recording = service.getString(R.string.recording);
        // Waits until the last foreground notification carries the recording title. Until then it
        // may be missing or still show other text.
        RecordPresenterTest.waitFor(() -> shadowOf(service).getLastForegroundNotification() != null && recording.equals(
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle()), "no recording notification");
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The content text must end with the metre unit.
        assertTrue(shadowOf(notification).getContentText().toString().endsWith(" m")); // time and distance

        // The pending intent's saved intent becomes MainContainer's start intent, as a tap would
        // deliver it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainContainer main = Robolectric.buildActivity(MainContainer.class, tap).setup().get();
        RecordPresenterTest.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecordScreen), "the tap did not open the record screen");
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The record screen must be the last fragment added, that is, the one on top.
        assertTrue(fragments.get(fragments.size() - 1) instanceof RecordScreen);
    }
}

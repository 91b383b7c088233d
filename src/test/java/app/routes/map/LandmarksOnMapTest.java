package app.routes.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.landmarks.view.LandmarksTest;
import app.map.actions.RegionBoundsQuery;
import app.model2.LandmarkSummary;
import e.a.a.e.d.geo.Coordinate;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.server.BackendServer;

/**
 * Job F5 (see landmarks on the map): when the map settles, RouteMapScreen runs RegionBoundsQuery on
 * its presenter, which asks the server for the landmarks in the visible box (GET landmarks?min_lat...)
 * and hands the new ones to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class LandmarksOnMapTest {
    private BackendServer server;
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty("jalbeto.url", server.baseUrl());
        RouteSeed.freshInjector(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RouteSeed.resetInjector();
        System.clearProperty("jalbeto.url");
        server.stop();
    }

    @Test
    public void f5_theLandmarksInTheVisibleBoxReachTheMapOnce() throws Exception {
        String token = RouteSeed.token(server.baseUrl());
        LandmarksTest.landmark(server.baseUrl(), token, "Refugi del Pla", "refuge", 41.6, 1.8);
        LandmarksTest.landmark(server.baseUrl(), token, "Far away", "refuge", 60.0, 20.0);
        RoutesMapPresenter presenter = RouteSeed.inject(RoutesMapPresenter.class);
        presenter.setView(RouteSeed.recorder(Commands.class, calls));
        presenter.readArguments(new Bundle());
        RegionBoundsQuery query = new RegionBoundsQuery(new Coordinate(41.0, 1.0), new Coordinate(42.0, 2.0));
        query.invoke(presenter);
        List<Object[]> shown = RouteSeed.args(calls, "showRoutes");
        assertFalse("the map got no landmarks: " + calls, shown.isEmpty());
        List<?> landmarks = (List<?>) shown.get(0)[0];
        assertEquals(1, landmarks.size());
        assertEquals("Refugi del Pla", ((LandmarkSummary) landmarks.get(0)).name);
        // The same box again sends nothing new to the map.
        query.invoke(presenter);
        shown = RouteSeed.args(calls, "showRoutes");
        assertEquals(0, ((List<?>) shown.get(shown.size() - 1)[0]).size());
    }
}

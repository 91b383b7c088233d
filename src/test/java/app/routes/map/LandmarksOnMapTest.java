package app.routes.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.landmarks.view.LandmarksTest;
import app.map.actions.RegionBoundsQuery;
import app.model2.LandmarkSummary;
import e.a.a.e.d.geo.Coordinate;

/**
 * Landmarks on the map: when the map settles, RouteMapScreen runs RegionBoundsQuery on
 * its presenter, which asks the server for the landmarks in the visible box (GET landmarks?min_lat...)
 * and hands the new ones to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class LandmarksOnMapTest {
    @Rule
    public final RouteSeed.Backend backend = new RouteSeed.Backend();
    private final List<Map.Entry<String, Object[]>> calls = new ArrayList<>();

    @Test
    public void theLandmarksInTheVisibleBoxReachTheMapOnce() throws Exception {
        String token = RouteSeed.token(backend.server.baseUrl());
        LandmarksTest.landmark(backend.server.baseUrl(), token, "Refugi del Pla", "refuge", 41.6, 1.8);
        LandmarksTest.landmark(backend.server.baseUrl(), token, "Far away", "refuge", 60.0, 20.0);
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

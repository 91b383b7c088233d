/*
 * Contract that the presenter's queued actions call on the map screen: loading indicator, counter,
 * camera, POI and route drawing, and text messages of several kinds. Callers in this package use
 * paired on and off calls, such as setLoading(true) and setLoading(false), or showCount(true, n)
 * and showCount(false, 0).
 */
package app.route.editor;

import app.mvp.ComponentKey;
import app.model2.LandmarkSummary;
import app.model2.Poi;
import app.model2.TrackPoint;
import app.route.chart.plot.Plot;
import e.a.b.f.route.snap.RouteSnapper;
import e.a.b.f.route.state.RouteState;
import app.units.MapType;
import app.units.StatField;
import java.util.Iterator;
import java.util.List;

public interface MapView extends ComponentKey {
	void refresh();

	void setLoading(boolean loading);

	/**
	 * SetPositionAction passes a PoiItem here, so a PoiItem serves as the iterator over track
	 * points.
	 */
	void setPosition(Iterator<TrackPoint> points);

	void setPoiHighlighted(Poi poi, boolean highlighted);

	void setPoiSelected(Poi poi, boolean selected);

	void setVisible(boolean visible);

	void setEnabled2(boolean enabled);

	void showAlert(String text);

	void showCaption(String text);

	/**
	 * Callers pass the list size together with true, and 0 together with false.
	 */
	void showCount(boolean visible, int count);

	void showError(String text);

	void showInfo(String text);

	void showHint(String text);

	void showLabel(String text);

	void showMessage(String text);

	void showNote(String text);

	void showTip(String text);

	void showTitle(String text);

	void showSubtitle(String text);

	void showWarning(String text);

	void showPoi(Poi poi);

	void showPois(Iterator<TrackPoint> points, boolean enabled);

	void showPoiGroup(LandmarkSummary landmarkSummary);

	/**
	 * snapper may be null; ShowRouteAction passes a range selector only while an active track
	 * exists.
	 */
	void showPoiList(Iterator<TrackPoint> points, RouteSnapper snapper);

	void showMarkers(List<? extends StatField> fields, boolean enabled);

	void showRoute(TrackPoint trackPoint);

	void showRouteHint(RouteState routeState);

	void showRouteDetail(TrackPoint trackPoint);

	void showRouteItems(List<Plot> plots);

	void showRoutes(List<LandmarkSummary> summaries);

	/**
	 * Arguments are latitude first, then longitude, which is the order both callers in this
	 * package use.
	 */
	void moveCamera(double latitude, double longitude);

	void showOverlay(MapType mapType);

	void setControls(boolean enabled, boolean expanded);

	void showTextMessage(String text);
	void showToast(String message);

	void showSpeed(String text);
}

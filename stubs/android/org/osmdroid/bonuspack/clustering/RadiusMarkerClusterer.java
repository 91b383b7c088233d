// Stand-in for osmdroid bonuspack's RadiusMarkerClusterer (org.osmdroid.bonuspack.clustering),
// a library that no registry serves here. It keeps only the members the app calls: markers closer
// than the radius (in screen pixels) are drawn as one cluster icon with their count, up to the
// maximum clustering zoom level; above it every marker is drawn on its own.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class RadiusMarkerClusterer extends Overlay {
    private final ArrayList<Marker> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap clusterIcon;
    private int maxClusteringZoomLevel = 17;
    private int radius = 100;

    public RadiusMarkerClusterer(Context ctx) {
        super();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * ctx.getResources().getDisplayMetrics().density);
    }

    public void setIcon(Bitmap icon) {
        clusterIcon = icon;
    }

    public void setMaxClusteringZoomLevel(int zoom) {
        maxClusteringZoomLevel = zoom;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void add(Marker marker) {
        items.add(marker);
    }

    public ArrayList<Marker> getItems() {
        return items;
    }

    /** Groups of markers as they are drawn at the current zoom; a group of one is a plain marker. */
    private List<List<Marker>> clusters(MapView mapView) {
        List<List<Marker>> groups = new ArrayList<>();
        if (mapView.getZoomLevelDouble() > maxClusteringZoomLevel) {
            for (Marker marker : items) {
                List<Marker> single = new ArrayList<>();
                single.add(marker);
                groups.add(single);
            }
            return groups;
        }
        Projection projection = mapView.getProjection();
        List<Point> centres = new ArrayList<>();
        for (Marker marker : items) {
            Point p = projection.toPixels(marker.getPosition(), null);
            int found = -1;
            for (int i = 0; i < centres.size() && found < 0; i++) {
                Point c = centres.get(i);
                if (Math.hypot(c.x - p.x, c.y - p.y) <= radius) found = i;
            }
            if (found < 0) {
                centres.add(p);
                List<Marker> group = new ArrayList<>();
                group.add(marker);
                groups.add(group);
            } else {
                groups.get(found).add(marker);
            }
        }
        return groups;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        Projection projection = mapView.getProjection();
        // Groups are rebuilt on every draw and every tap in this stub, whereas the bonuspack
        // clusterer keeps its clusters and rebuilds them only when the map's zoom level changes.
        for (List<Marker> group : clusters(mapView)) {
            if (group.size() == 1 || clusterIcon == null) {
                for (Marker marker : group) marker.draw(canvas, projection);
            } else {
                Point p = projection.toPixels(group.get(0).getPosition(), null);
                canvas.drawBitmap(clusterIcon, p.x - clusterIcon.getWidth() / 2f, p.y - clusterIcon.getHeight() / 2f, null);
                canvas.drawText(String.valueOf(group.size()), p.x, p.y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (List<Marker> group : clusters(mapView)) {
            if (group.size() == 1 && group.get(0).onSingleTapConfirmed(event, mapView)) return true;
        }
        return false;
    }
}

package app.routeedit;

import app.model2.LandmarkSummary;

/**
 * A tap on a landmark marker of the record map.
 */
public final class LandmarkMarkerClick {
    public final LandmarkSummary landmark;

    public LandmarkMarkerClick(LandmarkSummary landmark) {
        this.landmark = landmark;
    }
}

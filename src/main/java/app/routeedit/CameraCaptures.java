package app.routeedit;

import app.model2.Poi;

/**
 * The POI and the editable flag that the record screen hands to RecordPresenter.almeVel; they are
 * read when the action runs.
 */
public final class CameraCaptures {
    public Poi val$b;
    public boolean val$c;

    public CameraCaptures(Poi poi, boolean editable) {
        this.val$b = poi;
        this.val$c = editable;
    }
}

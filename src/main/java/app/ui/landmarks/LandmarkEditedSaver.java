package app.ui.landmarks;

import android.os.Bundle;

import app.landmarks.view.LandmarksPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Same check as the restorer: observeLandmarks runs only when landmark_edited is true. An absent
 * key reads as false, so nothing happens.
 */
public final class LandmarkEditedSaver extends l implements w.a0.b.l<LandmarksPresenter, t> {

    public final Bundle bundle;

    public LandmarkEditedSaver(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final t invoke(LandmarksPresenter presenterType) {

        j.e(presenterType, "$receiver");
        Bundle bundle= this.bundle;
        j.e(bundle, "bundle");
        if (bundle.getBoolean("landmark_edited", false)) {

            presenterType.observeLandmarks();
        }
        return t.a;
    }
}

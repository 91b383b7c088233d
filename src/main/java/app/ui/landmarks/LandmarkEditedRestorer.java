package app.ui.landmarks;

import android.os.Bundle;

import app.landmarks.view.LandmarksPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Observes landmarks again only if the bundle has landmark_edited set to true; a missing key reads
 * as false and changes nothing.
 */
public final class LandmarkEditedRestorer extends l implements w.a0.b.l<LandmarksPresenter, t> {

    public final Bundle bundle;

    public LandmarkEditedRestorer (Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final t invoke(LandmarksPresenter presenterType) {

        j.e(presenterType, "$receiver");
        Bundle bundle = this.bundle;
        j.e(bundle, "bundle");
        if (bundle.getBoolean("landmark_edited", false)) {

            presenterType.observeLandmarks();
        }
        return t.a;
    }
}

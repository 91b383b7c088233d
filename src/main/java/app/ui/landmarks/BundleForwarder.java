package app.ui.landmarks;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Forwards each received bundle to the screen's presenter, wrapped in a LandmarkEditedSaver.
 */
public final class BundleForwarder extends l implements w.a0.b.l<Bundle, t> {

    public final LandmarksScreen host;

    public BundleForwarder(LandmarksScreen host) {
        super(1);
        this.host = host;
    }

    @Override
    public final t invoke(Bundle bundle) {

        j.e(bundle, "it");
        this.host.withPresenter(new LandmarkEditedSaver(bundle));
        return t.a;
    }
}

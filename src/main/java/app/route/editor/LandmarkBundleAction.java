package app.route.editor;

import android.os.Bundle;

/**
 * Opens POI details with the key stored under "landmark_key" in a new Bundle.
 */
public final class LandmarkBundleAction extends w.a0.c.l implements w.a0.b.l {
    public final String $it;

    public LandmarkBundleAction(String str) {
        super(1);
        this.$it = str;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        w.a0.c.j.e(recordView, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putString("landmark_key", this.$it);
        recordView.showPoiDetails(bundle);
        return w.t.a;
    }
}

package app.routeedit;

import app.mvp.BasePresenter;
import app.route.editor.LandmarkBundleAction;
import app.route.editor.RecordPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class MapKeyAction extends l implements w.a0.b.l {
    public final LandmarkMarkerClick $click;

    public MapKeyAction(LandmarkMarkerClick landmarkMarkerClick) {
        super(1);
        this.$click = landmarkMarkerClick;
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        j.e(basePresenter, "$receiver");
        // The key is read from the clicked landmark at invoke time, not at construction.
        String key = this.$click.landmark.key;
        j.e(key, "key");
        // A new LandmarkBundleAction is built per call, carrying only the key.
        basePresenter.whenRouterReady(new LandmarkBundleAction(key));
        return t.a;
    }
}

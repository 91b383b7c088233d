package app.routeedit;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class BundleMapTypeListener extends l implements w.a0.b.l {
    public final RecordScreen $screen;

    public BundleMapTypeListener(RecordScreen recordScreen) {
        super(1);
        this.$screen = recordScreen;
    }

    @Override
    public Object invoke(Object o) {
        Bundle bundle = (Bundle) o;
        j.e(bundle, "it");
        // A missing "map_type" key leaves the map type unchanged; an unknown name fails later in
        // valueOf.
        String string = bundle.getString("map_type");
        if (string != null) {
            this.$screen.withPresenter(new MapTypeAction(string));
        }
        return t.a;
    }
}

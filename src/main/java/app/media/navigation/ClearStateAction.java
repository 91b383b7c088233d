package app.media.navigation;

import android.os.Bundle;

public final class ClearStateAction extends w.a0.c.l implements w.a0.b.l {

    /**
     * A single shared instance; it holds no state.
     */
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        w.a0.c.j.e(mapDetailView, "$receiver");
        // A fresh empty Bundle is passed, so the target receives no arguments.
        mapDetailView.showLoading(new Bundle());
        return w.t.a;
    }

    public ClearStateAction() {
        super(1);
    }

}

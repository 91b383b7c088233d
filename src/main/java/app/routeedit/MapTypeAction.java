package app.routeedit;

import app.mvp.BasePresenter;
import app.route.editor.OverlayAction;
import app.route.editor.RecordPresenter;
import app.units.MapType;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class MapTypeAction extends l implements w.a0.b.l {
    public final String $mapTypeName;

    public MapTypeAction(String str) {
        super(1);
        this.$mapTypeName = str;
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        j.e(basePresenter, "$receiver");
        String str = this.$mapTypeName;
        j.d(str, "it");
        // valueOf is case-sensitive and throws IllegalArgumentException for a name matching no
        // MapType constant.
        MapType mapType = MapType.valueOf(str);
        j.e(mapType, "mapType");
        // The overlay change is routed through whenViewReady, not the router.
        basePresenter.whenViewReady(new OverlayAction(mapType));
        return t.a;
    }
}

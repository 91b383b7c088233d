package app.dialog.maptype;

import android.os.Bundle;

import app.maptype.MapTypePresenter;
import app.maptype.MapTypeRefreshAction;
import app.maptype.MapTypeTopographicCommand;
import app.units.MapType;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Presenter step that applies the map-type dialog result held in the bundle.
 */
public final class MapTypeAction extends l implements w.a0.b.l<MapTypePresenter, t> {
    public final Bundle $bundle;

    public MapTypeAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public t invoke(MapTypePresenter receiver$0) {
        j.e(receiver$0, "$receiver");
        Bundle bundle = this.$bundle;
        j.e(bundle, "bundle");
        // A missing "result" key counts as false. In that case only the view is refreshed and the
        // saved map type stays unchanged.
        if (bundle.getBoolean("result", false)) {
            receiver$0.settingsPreferences.setMapType(MapType.TOPOGRAPHIC);
            receiver$0.whenRouterReady(MapTypeTopographicCommand.INSTANCE);
            return t.a;
        }
        receiver$0.whenViewReady(new MapTypeRefreshAction(receiver$0));
        return t.a;
    }
}

package app.dialog.maptype;

import android.os.Bundle;

import o4.a.o;

import app.maptype.MapTypeEventHandler;
import app.maptype.MapTypeIgnoreResult;
import app.maptype.MapTypeLoginCheck;
import app.maptype.MapTypePresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Presenter step run with a dialog result bundle. It first checks whether the user is logged in
 * and leaves the bundle to that check.
 */
public final class MapLoadAction extends l implements w.a0.b.l<MapTypePresenter, t> {
    public final Bundle $bundle;

    public MapLoadAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public t invoke(MapTypePresenter receiver$0) {
        j.e(receiver$0, "$receiver");
        Bundle bundle = this.$bundle;
        j.e(bundle, "bundle");
        o<Boolean> isLogged = receiver$0.isLoggedUseCase.execute();
        MapTypeIgnoreResult mapTypeIgnoreResult = MapTypeIgnoreResult.INSTANCE;
        // The bundle is used only by the login-check callback. The result of the last callback is
        // ignored, and this step returns right after subscribing.
        receiver$0.subscribeSingle(isLogged, new MapTypeLoginCheck(receiver$0, bundle), new MapTypeEventHandler(receiver$0), mapTypeIgnoreResult);
        return t.a;
    }
}

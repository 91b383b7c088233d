/*
 * Function object applied to a MapTypePresenter that acts on a dialog result stored in the
 * captured bundle. A true "result" saves the topographic map type in settings and queues
 * MapTypeTopographicCommand until the router is ready; otherwise it queues a MapTypeRefreshAction
 * until the view is ready.
 */
package app.dialog.maptype;

import android.os.Bundle;

import app.maptype.MapTypePresenter;
import app.maptype.MapTypeRefreshAction;
import app.maptype.MapTypeTopographicCommand;
import app.units.MapType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapTypeAction extends Lambda<Unit> implements Function1<MapTypePresenter, Unit> {
    public final Bundle $bundle;

    public MapTypeAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public Unit invoke(MapTypePresenter receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        Bundle bundle = this.$bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "result" key reads as false, so a bundle without it takes the refresh path
        // below.
        if (bundle.getBoolean("result", false)) {
            receiver$0.settingsPreferences.setMapType(MapType.TOPOGRAPHIC);
            receiver$0.whenRouterReady(MapTypeTopographicCommand.INSTANCE);
            return Unit.INSTANCE;
        }
        receiver$0.whenViewReady(new MapTypeRefreshAction(receiver$0));
        return Unit.INSTANCE;
    }
}

/*
 * View command that shows the map type saved in the presenter's settings; MapTypeEventHandler and
 * the false branch of MapTypeLoginCheck use it to redraw.
 */
package app.maptype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeRefreshAction extends Lambda implements Function1 {
    public final MapTypePresenter presenter;

    public MapTypeRefreshAction(MapTypePresenter mapTypePresenter) {
        super(1);
        this.presenter = mapTypePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        MapTypeView mapTypeView = (MapTypeView) obj;
        Intrinsics.checkNotNullParameter(mapTypeView, "$receiver");
        // Settings are read at invoke time, so a change saved before this runs is shown.
        mapTypeView.showMapType(this.presenter.settingsPreferences.getMapType());
        return Unit.INSTANCE;
    }
}

/*
 * Turns a stored name into a MapType constant and queues a FilterSelectAction carrying it until
 * the presenter's view is ready.
 */
package app.map.actions;

import app.units.MapType;
import app.routes.map.FilterSelectAction;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapTypeSetter extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final String $typeName;

    public MapTypeSetter(String str) {
        super(1);
        this.$typeName = str;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // Enum.valueOf needs an exact, case-sensitive match. An unknown name throws
        // IllegalArgumentException before anything is queued.
        MapType mapType = MapType.valueOf(this.$typeName);
        routesMapPresenter.whenViewReady(new FilterSelectAction(mapType));
        return Unit.INSTANCE;
    }
}

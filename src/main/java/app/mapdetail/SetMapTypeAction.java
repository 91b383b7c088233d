/*
 * Turns a captured map type name into a MapType and asks the MapDetailPresenter's whenViewReady to
 * apply it through an ApplyStyleAction.
 */
package app.mapdetail;

import app.media.navigation.ApplyStyleAction;
import app.media.navigation.MapDetailPresenter;
import app.units.MapType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMapTypeAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {
    public final String $mapType;

    @Override
    public final Unit invoke(MapDetailPresenter mapDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(mapDetailPresenter, "$receiver");
        String mapTypeName = this.$mapType;
        Intrinsics.checkExpressionValueIsNotNull(mapTypeName, "it");
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise; a
        // null name fails the check above first.
        MapType mapType = MapType.valueOf(mapTypeName);
        Intrinsics.checkParameterIsNotNull(mapType, "mapType");
        mapDetailPresenter.whenViewReady(new ApplyStyleAction(mapType));
        return Unit.INSTANCE;
    }

    public SetMapTypeAction(String str) {
        super(1);
        this.$mapType = str;
    }
}

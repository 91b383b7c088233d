/*
 * One-argument function that turns its captured name into a MapType with valueOf. It hands the
 * given presenter's whenViewReady an OverlayAction for that type.
 */
package app.routeedit;

import app.mvp.BasePresenter;
import app.route.editor.OverlayAction;
import app.route.editor.RecordPresenter;
import app.units.MapType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapTypeAction extends Lambda implements Function1 {
    public final String $mapTypeName;

    public MapTypeAction(String str) {
        super(1);
        this.$mapTypeName = str;
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(basePresenter, "$receiver");
        String str = this.$mapTypeName;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // string, including one in a different case. A null name has already failed the check
        // above.
        MapType mapType = MapType.valueOf(str);
        Intrinsics.checkNotNullParameter(mapType, "mapType");
        basePresenter.whenViewReady(new OverlayAction(mapType));
        return Unit.INSTANCE;
    }
}

/*
 * Stateless singleton function that switches the given presenter to MapType.NORMAL. Because it
 * holds no fields, INSTANCE can be reused everywhere, and a null presenter throws before
 * setMapType is called.
 */
package app.dialog.maptype;

import app.maptype.MapTypePresenter;
import app.units.MapType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NormalMapType extends Lambda<Unit> implements Function1<MapTypePresenter, Unit> {
    public static final NormalMapType INSTANCE = new NormalMapType();

    @Override
    public Unit invoke(MapTypePresenter receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        receiver$0.setMapType(MapType.NORMAL);
        return Unit.INSTANCE;
    }

    public NormalMapType() {
        super(1);
    }
}

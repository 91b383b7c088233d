/*
 * Navigator command with two shared instances chosen by kind. primary (kind 0) calls
 * showLoginRequired and secondary (kind 1) calls finishWithResult, and each passes a fresh empty
 * Bundle.
 */
package app.maptype;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeFallbackAction extends Lambda implements Function1 {
    public static final MapTypeFallbackAction primary = new MapTypeFallbackAction(0);
    public static final MapTypeFallbackAction secondary = new MapTypeFallbackAction(1);
    /**
     * invoke handles only 0 and 1, although the constructor accepts any int.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // MapTypePresenter.setMapType queues primary when the route details have no name, and
        // secondary when the topographic type is not allowed.
        switch (this.kind) {
            case 0:
                MapTypeNavigator mapTypeNavigator = (MapTypeNavigator) obj;
                Intrinsics.checkNotNullParameter(mapTypeNavigator, "$receiver");
                mapTypeNavigator.showLoginRequired(new Bundle());
                return unit;
            case 1:
                MapTypeNavigator mapTypeNavigator2 = (MapTypeNavigator) obj;
                Intrinsics.checkNotNullParameter(mapTypeNavigator2, "$receiver");
                mapTypeNavigator2.finishWithResult(new Bundle());
                return unit;
            default:
                throw null;
        }
    }

    public MapTypeFallbackAction(int kind) {
        super(1);
        this.kind = kind;
    }
}

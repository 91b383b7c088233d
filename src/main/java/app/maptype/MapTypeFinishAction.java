/*
 * Navigator command that finishes with the bundle held by the MapTypeLoginCheck that created it,
 * so the result carries the bundle that the check received.
 */
package app.maptype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeFinishAction extends Lambda implements Function1 {
    public final MapTypeLoginCheck loginCheck;

    public MapTypeFinishAction(MapTypeLoginCheck loginCheck) {
        super(1);
        this.loginCheck = loginCheck;
    }

    @Override
    public Object invoke(Object obj) {
        MapTypeNavigator mapTypeNavigator = (MapTypeNavigator) obj;
        Intrinsics.checkNotNullParameter(mapTypeNavigator, "$receiver");
        // Passes the same Bundle object, not a copy.
        mapTypeNavigator.finishWithResult(this.loginCheck.bundle);
        return Unit.INSTANCE;
    }
}

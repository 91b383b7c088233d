/*
 * Singleton ApiException callback that rejects null and otherwise does nothing. reloadRoute hands
 * it to subscribeSingle, so a failed reload triggers no view change.
 */
package app.media.navigation;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorIgnoreCallback extends Lambda implements Function1 {

    public static final ErrorIgnoreCallback INSTANCE = new ErrorIgnoreCallback();

    @Override
    public Object invoke(Object o) {
        ApiException errorRef = (ApiException) o;
        // A null error still fails here, before the no-op return.
        Intrinsics.checkNotNullParameter(errorRef, "it");
        return Unit.INSTANCE;
    }

    public ErrorIgnoreCallback() {
        super(1);
    }

}

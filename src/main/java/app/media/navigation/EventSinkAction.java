/*
 * Error callback that accepts an ApiException and discards it. Apart from rejecting null it has no
 * effect, so errors routed here change no presenter or view state.
 */
package app.media.navigation;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventSinkAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public static final EventSinkAction INSTANCE = new EventSinkAction();

    public EventSinkAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiException apiException) {
        ApiException it = apiException;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}

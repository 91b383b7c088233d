/*
 * Shared singleton error callback that accepts an ApiException and does nothing with it beyond a
 * not-null check, returning Unit; a null argument throws instead of being ignored.
 */
package app.media.navigation;

import app.flavor.ApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventIgnoreAction extends Lambda implements Function1 {
    public static final EventIgnoreAction INSTANCE = new EventIgnoreAction();

    public EventIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((ApiException) o, "it");
        return Unit.INSTANCE;
    }
}

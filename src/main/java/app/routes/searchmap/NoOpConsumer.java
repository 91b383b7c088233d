/*
 * A stateless error callback that checks that its argument is a non-null ApiException and returns
 * Unit. Any failure passed to it has no further effect.
 */
package app.routes.searchmap;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        Intrinsics.checkNotNullParameter((ApiException) i, "it");
        return Unit.INSTANCE;
    }
}

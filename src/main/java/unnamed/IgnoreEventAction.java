/*
 * Two shared error callbacks that accept an ApiException, ignore it and return Unit.
 */
package unnamed;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventAction extends Lambda implements Function1 {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction(0);
    public static final IgnoreEventAction INSTANCE2 = new IgnoreEventAction(1);
    public final int $id;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // The null check is the only effect: a null exception throws under the name "it",
                // and an argument of another type fails the cast first.
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public IgnoreEventAction(int id) {
        super(1);
        $id = id;
    }
}

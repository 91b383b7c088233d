/*
 * Function1 that accepts an ApiException and only checks that it is not null. Kinds 0 and 1 act
 * alike and are shared as two constants.
 */
package unnamed;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes an ApiException and does nothing further with it; both kinds return Unit.INSTANCE.
 */
public final class ReceiverIgnore extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // An argument that is not an ApiException fails the cast with a
                // ClassCastException, and a null argument makes checkNotNullParameter throw.
                // Otherwise nothing happens and Unit is returned.
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                return tVar;
            case 1:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                return tVar;
        }
        throw null;
    }

    public ReceiverIgnore(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final ReceiverIgnore IGNORE_PRIMARY = new ReceiverIgnore(0);
    public static final ReceiverIgnore IGNORE_SECONDARY = new ReceiverIgnore(1);
}

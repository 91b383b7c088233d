package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return Unit.INSTANCE with no side effect; the two constants differ only in kind.
 */
public final class UnitAction extends Lambda implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return tVar;
            case 1:
                return tVar;
        }
        // Any other kind throws NullPointerException.
        throw null;
    }

    public UnitAction(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final UnitAction UNIT_PRIMARY = new UnitAction(0);
    public static final UnitAction UNIT_SECONDARY = new UnitAction(1);
}

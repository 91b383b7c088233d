package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return Unit.INSTANCE and do nothing else; kind only tells the two constants apart.
 */
public final class NoOpAction extends Lambda implements Function0 {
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

    public NoOpAction(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final NoOpAction NO_OP_PRIMARY = new NoOpAction(0);
    public static final NoOpAction NO_OP_SECONDARY = new NoOpAction(1);
}

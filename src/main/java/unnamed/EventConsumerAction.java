/*
 * Gives callers ready-made handlers for ApiException values. Both instances behave the same and
 * differ only in the opcode they carry.
 */
package unnamed;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both opcodes only check the ApiException argument and return Unit, so they swallow the error.
 */
public final class EventConsumerAction extends Lambda implements Function1 {
    public static final EventConsumerAction ON_EVENT;
    public static final EventConsumerAction ON_EVENT_ALT;
    /**
     * Only 0 and 1 are valid; any other value reaches throw null instead of returning.
     */
    public final int opcode;

    public EventConsumerAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 0: {
                // A null argument, or one that is not an ApiException, throws here, so not every
                // input is accepted silently.
                Intrinsics.checkNotNullParameter((ApiException)object, "it");
                return t2;
            }
            case 1: 
        }
        Intrinsics.checkNotNullParameter((ApiException)object, "it");
        return t2;
    }

    static {
        // ON_EVENT_ALT is created first, but neither instance depends on the other, so the order
        // has no effect.
        ON_EVENT_ALT = new EventConsumerAction(1);
        ON_EVENT = new EventConsumerAction(0);
    }
}

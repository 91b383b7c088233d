/*
 * Function0 that hands back the object captured at construction; for kinds 0 and 1 the kind has no
 * effect on the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the captured target, of any type.
 */
public final class ItemProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 reach a return; any other kind falls through to throw null.
        switch (kind) {
            case 0:
                return target;
            case 1:
                return target;
        }
        throw null;
    }

    public ItemProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}

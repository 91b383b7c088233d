package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the captured target. The build cast it to a kotlin-reflect descriptor type; that cast
 * is now to Object, so a target of any type is returned.
 */
public final class ItemProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (Object) target;
            case 1:
                return (Object) target;
        }
        throw null;
    }

    public ItemProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}

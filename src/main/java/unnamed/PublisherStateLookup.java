/*
 * Four shared no-argument functions that do no work and return Unit whatever their opcode in 0 to
 * 3. Each can be passed where a Function0 returning Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PublisherStateLookup extends Lambda<Unit> implements Function0<Unit> {
    public static final PublisherStateLookup STATE_ZERO;
    public static final PublisherStateLookup STATE_ONE;
    public static final PublisherStateLookup STATE_TWO;
    public static final PublisherStateLookup STATE_THREE;
    /**
     * Still checked on invoke: a value outside 0 to 3 reaches throw null.
     */
    public final int opcode;

    public PublisherStateLookup(int n) {
        super(0);
        this.opcode = n;
    }

    @Override
    public final Unit invoke() {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            // Opcodes 0, 1 and 2 share one return. Opcode 3 leaves the switch and reaches the
            // identical return after it.
            case 0: 
            case 1: 
            case 2: {
                return t2;
            }
            case 3: 
        }
        return t2;
    }

    static {
        // Created out of opcode order. None depends on another, so the order has no effect.
        STATE_TWO = new PublisherStateLookup(2);
        STATE_ONE = new PublisherStateLookup(1);
        STATE_ZERO = new PublisherStateLookup(0);
        STATE_THREE = new PublisherStateLookup(3);
    }
}

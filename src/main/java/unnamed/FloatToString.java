/*
 * Kotlin one-argument function that renders any Number as text through its float value. For
 * example, Integer 3 becomes "3.0" and 2.5 stays "2.5", while large longs are rounded to float
 * precision.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatToString extends Lambda implements Function1 {
    public static final FloatToString ONE_INSTANCE;
    public static final FloatToString ZERO_INSTANCE = new FloatToString(0);
    public final int $id;

    static {
        FloatToString floatToString = new FloatToString(1);
        ONE_INSTANCE = floatToString;
    }

    public FloatToString(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 produce identical output, so either shared instance gives the same text.
        switch (this.$id) {
            case 0:
                return String.valueOf(((Number) obj).floatValue());
            case 1:
                return String.valueOf(((Number) obj).floatValue());
            default:
                throw null;
        }
    }
}

/*
 * Shared one-argument functions that turn a Number into the String form of its float value. Both
 * opcodes give the same result; for example, the Integer 3 becomes "3.0".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatToStringAction extends Lambda implements Function1 {
    public static final FloatToStringAction TO_STRING_A;
    public static final FloatToStringAction TO_STRING_B;
    public final int opcode;

    public FloatToStringAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                // floatValue narrows wider numbers first, so a Double with more digits than a
                // float holds loses them. A null argument throws NullPointerException.
                return String.valueOf(((Number)object).floatValue());
            }
            case 0: 
        }
        return String.valueOf(((Number)object).floatValue());
    }

    static {
        TO_STRING_A = new FloatToStringAction(0);
        TO_STRING_B = new FloatToStringAction(1);
    }
}

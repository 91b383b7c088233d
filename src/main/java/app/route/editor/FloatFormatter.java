/*
 * Chart label formatter that turns any Number into the text of its float value; the two shared
 * instances, cases 0 and 1, give the same text.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatFormatter extends Lambda implements Function1 {
    public static final FloatFormatter floatFormatter = new FloatFormatter(0);
    public static final FloatFormatter floatFormatterAlt = new FloatFormatter(1);
    public final int caseIndex;

    public FloatFormatter(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        if (i == 0) {
            // For 12 the result is "12.0".
            return String.valueOf(((Number) obj).floatValue());
        } else if (i == 1) {
            return String.valueOf(((Number) obj).floatValue());
        } else {
            throw null;
        }
    }
}

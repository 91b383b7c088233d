/*
 * Function object that accepts a String and does nothing with it beyond rejecting null.
 * PolicyPagerAdapter uses it as the default onPageClick.
 */
package app.policy.pager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // Only this null check runs; the string is otherwise ignored.
        Intrinsics.checkNotNullParameter(str, "it");
    }

    public NoOpStringHandler() {
        super(1);
    }
}

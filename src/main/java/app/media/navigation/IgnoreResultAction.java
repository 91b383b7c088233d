/*
 * Shared error callback that only checks that the ApiException it receives is non-null and returns
 * Unit, so a failed route refresh leaves the screen as it was.
 */
package app.media.navigation;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultAction extends Lambda implements Function1 {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    public IgnoreResultAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        return Unit.INSTANCE;
    }
}

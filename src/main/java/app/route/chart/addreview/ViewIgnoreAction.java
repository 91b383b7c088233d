/*
 * Typed singleton error callback that accepts an ApiException, checks only that it is non-null and
 * returns Unit, discarding the error; because it is declared with generic types, callers need no
 * cast.
 */
package app.route.chart.addreview;

import app.flavor.ApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewIgnoreAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public static final ViewIgnoreAction INSTANCE = new ViewIgnoreAction();

    public ViewIgnoreAction() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException o) {
        Intrinsics.checkNotNullParameter((ApiException) o, "it");
        return Unit.INSTANCE;
    }
}

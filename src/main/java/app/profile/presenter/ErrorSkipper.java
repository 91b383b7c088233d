/*
 * ApiException callback that discards the error and returns Unit. loadRoutes passes its shared
 * instance as the error handler of the next-page request.
 */
package app.profile.presenter;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorSkipper extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final ErrorSkipper INSTANCE = new ErrorSkipper();

    public ErrorSkipper() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        return Unit.INSTANCE;
    }

}

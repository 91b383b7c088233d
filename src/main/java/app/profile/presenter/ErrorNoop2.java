/*
 * ApiException callback that discards the error and returns Unit. refreshFollowing passes its
 * shared instance as the error handler of the start-following request.
 */
package app.profile.presenter;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorNoop2 extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final ErrorNoop2 INSTANCE = new ErrorNoop2();

    public ErrorNoop2() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        return Unit.INSTANCE;
    }

}

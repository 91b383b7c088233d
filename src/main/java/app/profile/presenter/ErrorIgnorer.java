/*
 * ApiException callback that swallows the error and returns Unit. onRefresh passes its shared
 * instance as the error handler of the stop-following request, so this handler shows no reaction
 * to failure.
 */
package app.profile.presenter;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final ErrorIgnorer INSTANCE;

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        return Unit.INSTANCE;
    }

    static {
        ErrorIgnorer instance = new ErrorIgnorer();
        INSTANCE = instance;
    }

}

/*
 * ApiException callback that discards the error and returns Unit, held as one eagerly created
 * static instance so every caller shares the same object.
 */
package app.profile.presenter;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorNoop3 extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final ErrorNoop3 INSTANCE = new ErrorNoop3();

    public ErrorNoop3() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        return Unit.INSTANCE;
    }

}

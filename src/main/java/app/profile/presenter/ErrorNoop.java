/*
 * ApiException callback that discards the error and returns Unit. readArguments passes its shared
 * instance as the error handler of the follow-relations lookup.
 */
package app.profile.presenter;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorNoop extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final ErrorNoop INSTANCE = new ErrorNoop();

    public ErrorNoop() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        return Unit.INSTANCE;
    }

}

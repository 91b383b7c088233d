/*
 * Boolean callback with two shared instances that differ only in kind, 0 and 1. For either kind,
 * invoke ignores the flag and returns Unit. readArguments passes ignoreFalse with the user lookup
 * and ignoreTrue with the relations lookup.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final FlagConsumer ignoreFalse = new FlagConsumer(0);
    public static final FlagConsumer ignoreTrue = new FlagConsumer(1);

    public final int kind;

    public FlagConsumer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean flag) {
        Unit unit = Unit.INSTANCE;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return unit;
        }
        return unit;
    }
}

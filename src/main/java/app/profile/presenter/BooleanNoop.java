/*
 * Boolean callback that ignores its argument and returns Unit, exposed as one eagerly created
 * static instance so callers share it.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoop extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final BooleanNoop INSTANCE = new BooleanNoop();

    public BooleanNoop() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean flag) {
        return Unit.INSTANCE;
    }

}

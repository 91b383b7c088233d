/*
 * Boolean callback that ignores its argument and returns Unit. onRefresh passes its shared
 * instance as the last argument of the stop-following subscription.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoop2 extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final BooleanNoop2 INSTANCE = new BooleanNoop2();

    public BooleanNoop2() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean flag) {
        return Unit.INSTANCE;
    }

}

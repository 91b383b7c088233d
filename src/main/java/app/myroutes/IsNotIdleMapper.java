/*
 * RxJava mapper that gives true for every RecorderState except IDLE; the presenter applies it to
 * the first emitted state to build currentRouteActive.
 */
package app.myroutes;

import app.model.RecorderState;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IsNotIdleMapper<T, R> implements Function<RecorderState, Boolean> {

    public static final IsNotIdleMapper INSTANCE = new IsNotIdleMapper();

    public IsNotIdleMapper() {
    }

    @Override
    public Boolean apply(RecorderState r1) {
        RecorderState it = r1;
        Intrinsics.checkNotNullParameter(it, "it");
        return it != RecorderState.IDLE;
    }
}

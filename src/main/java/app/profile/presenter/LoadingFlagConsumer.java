/*
 * Boolean callback that ignores its argument and returns Unit. refreshFollowing passes its shared
 * instance as the last argument of the start-following subscription.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingFlagConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final LoadingFlagConsumer INSTANCE = new LoadingFlagConsumer();

    public LoadingFlagConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean flag) {
        return Unit.INSTANCE;
    }

}

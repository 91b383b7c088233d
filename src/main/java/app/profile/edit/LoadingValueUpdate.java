/*
 * Applies one captured loading flag to an EditProfileView when whenViewReady runs it.
 */
package app.profile.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingValueUpdate extends Lambda implements Function1 {
    public final boolean value;

    public LoadingValueUpdate(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an EditProfileView; anything else throws ClassCastException.
        EditProfileView view = (EditProfileView) o;
        view.setLoading(value);
        return Unit.INSTANCE;
    }
}

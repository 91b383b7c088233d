/*
 * Receives a Boolean loading flag from the saveProfile subscription and forwards it to the view
 * through whenViewReady.
 */
package app.profile.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final EditProfilePresenter presenter;

    public LoadingStateHandler(EditProfilePresenter presenter, String firstName, String lastName, String nickname) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean one.
        boolean isLoading = (Boolean) o;
        presenter.whenViewReady(new LoadingValueUpdate(isLoading));
        return Unit.INSTANCE;
    }
}

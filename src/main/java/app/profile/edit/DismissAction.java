/*
 * Sends ProfileEditNotifier.CLOSE through EditProfilePresenter.whenRouterReady when invoked.
 * saveProfile builds one and passes it to subscribeCompletable, between the RetryAction and
 * LoadingStateHandler callbacks.
 */
package app.profile.edit;

import unnamed.ProfileEditNotifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
    public final EditProfilePresenter presenter;

    public DismissAction(EditProfilePresenter presenter, String firstName, String lastName, String nickname) {
        // Arity 1 matches Function1, since this callback receives one argument.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is ignored; every call sends ProfileEditNotifier.CLOSE through
        // whenRouterReady.
        presenter.whenRouterReady(ProfileEditNotifier.CLOSE);
        return Unit.INSTANCE;
    }
}

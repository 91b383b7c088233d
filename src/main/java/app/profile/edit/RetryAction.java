/*
 * Zero-argument callback that saveProfile passes first to subscribeCompletable. Each call asks the
 * router, through whenRouterReady, to handle ProfileEditNotifier.PUT_RESULT.
 */
package app.profile.edit;

import unnamed.ProfileEditNotifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final EditProfilePresenter presenter;

    public RetryAction(EditProfilePresenter presenter, String firstName, String lastName, String nickname) {
        // Arity 0 matches Function0, so invoke takes no argument.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // Every call sends ProfileEditNotifier.PUT_RESULT through whenRouterReady; nothing else is
        // done.
        presenter.whenRouterReady(ProfileEditNotifier.PUT_RESULT);
        return Unit.INSTANCE;
    }
}

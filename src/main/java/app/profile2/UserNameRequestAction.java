/*
 * Singleton function object that reads a ProfilePresenter's user. When that user's picture is not
 * null, it wraps the picture in a new ShowMediaListAction and hands it to whenRouterReady. When
 * the picture is null, nothing happens.
 */
package app.profile2;

import app.model2.User;
import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ShowMediaListAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserNameRequestAction extends Lambda implements Function1 {
    public static final UserNameRequestAction INSTANCE = new UserNameRequestAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        User user = profilePresenter.user;
        // Throws if the presenter's user was never set; Intrinsics.throwUninitializedPropertyAccessException is called first.
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            // Never reached, because the call above does not return. The throw only ends the
            // branch for the compiler's flow analysis.
            throw null;
        } else if (user.picture != null) {
            profilePresenter.whenRouterReady(new ShowMediaListAction(user.picture));
        }
    }

    public UserNameRequestAction() {
        super(1);
    }
}

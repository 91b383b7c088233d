/*
 * Singleton function object that makes a ProfilePresenter call loadRoutes, the same call
 * ResetAction makes. The Object-typed invoke casts its argument, delegates to the typed overload
 * and returns Unit.
 */
package app.profile2;

import app.profile.presenter.ProfilePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishAction extends Lambda implements Function1 {
    public static final FinishAction INSTANCE = new FinishAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        profilePresenter.loadRoutes();
    }

    public FinishAction() {
        super(1);
    }
}

/*
 * Singleton function object that calls onRefresh on a ProfilePresenter, doing the same as
 * RefreshAction. The Object-typed invoke casts its argument, delegates to the typed overload and
 * returns Unit.
 */
package app.profile2;

import app.profile.presenter.ProfilePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryAction extends Lambda implements Function1 {
    public static final RetryAction INSTANCE = new RetryAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        profilePresenter.onRefresh();
    }

    public RetryAction() {
        super(1);
    }
}

/*
 * Singleton function object that gives a ProfilePresenter's whenRouterReady a new ShareInfoSender
 * built around that presenter. The Object-typed invoke casts its argument, delegates to the typed
 * overload and returns Unit.
 */
package app.profile2;

import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ShareInfoSender;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadProfileAction extends Lambda implements Function1 {
    public static final LoadProfileAction INSTANCE = new LoadProfileAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        // A new sender is made on each call, since each one captures the presenter it was given.
        profilePresenter.whenRouterReady(new ShareInfoSender(profilePresenter));
    }

    public LoadProfileAction() {
        super(1);
    }
}

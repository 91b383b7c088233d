/*
 * Function object that takes a LogInPresenter and passes its whenRouterReady a new
 * ShowSavedStateAction built around that same presenter. The Object-typed invoke casts its
 * argument, delegates to the typed overload and returns Unit.
 */
package app.detail.actions;

import auth.login.LogInPresenter;
import auth.login.ShowSavedStateAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFormAction extends Lambda implements Function1 {
    public static final OpenFormAction INSTANCE = new OpenFormAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((LogInPresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LogInPresenter logInPresenter) {
        Intrinsics.checkNotNullParameter(logInPresenter, "$receiver");
        // A fresh ShowSavedStateAction is created on each call because it captures the presenter
        // it was given.
        logInPresenter.whenRouterReady(new ShowSavedStateAction(logInPresenter));
    }

    public OpenFormAction() {
        super(1);
    }
}

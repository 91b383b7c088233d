/*
 * Receives a loading flag and forwards it to the forgot-password view by passing a new
 * SetLoadingAction to the presenter's whenViewReady.
 */
package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final ForgotPasswordPresenter presenter;

   public ToggleLoadingHandler(ForgotPasswordPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(Boolean o) {
      // Unboxing here means a null Boolean would throw NullPointerException.
      boolean isLoading = o;
      presenter.whenViewReady(new SetLoadingAction(isLoading));
      return Unit.INSTANCE;
   }
}

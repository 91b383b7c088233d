package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoadingHandler extends Lambda implements Function1 {
   public final ForgotPasswordPresenter presenter;

   public ToggleLoadingHandler(ForgotPasswordPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o) {
      // Unboxes the flag, so a null argument throws NullPointerException before anything is
      // queued.
      boolean isLoading = (Boolean) o;
      presenter.whenViewReady(new SetLoadingAction(isLoading));
      return Unit.INSTANCE;
   }
}

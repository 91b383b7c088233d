package auth.forgotpassword;

import w.t;

public final class ToggleLoadingHandler extends w.a0.c.l implements w.a0.b.l {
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
      return t.a;
   }
}

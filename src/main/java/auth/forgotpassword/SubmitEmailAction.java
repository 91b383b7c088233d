package auth.forgotpassword;

import w.t;

public final class SubmitEmailAction extends w.a0.c.l implements w.a0.b.a {
   public final ForgotPasswordPresenter presenter;
   public final String email;

   public SubmitEmailAction(ForgotPasswordPresenter presenter, String email) {
      super(0);
      this.presenter = presenter;
      this.email = email;
   }

   @Override
   public Object invoke() {
      // Defers showing the email until the view is ready and passes it through unchanged, null
      // included.
      presenter.whenViewReady(new ShowEmailAction(this));
      return t.a;
   }
}

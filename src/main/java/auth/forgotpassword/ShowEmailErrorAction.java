package auth.forgotpassword;

import w.t;

/**
 * Holds the error text and shows it on the email field when run.
 */
public final class ShowEmailErrorAction extends w.a0.c.l implements w.a0.b.l {
   public final String error;

   public ShowEmailErrorAction(String error) {
      super(1);
      this.error = error;
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      view.showEmailError(error);
      return t.a;
   }
}

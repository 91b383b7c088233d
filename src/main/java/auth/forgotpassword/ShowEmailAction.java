package auth.forgotpassword;

import w.t;

public final class ShowEmailAction extends w.a0.c.l implements w.a0.b.l {
   public final SubmitEmailAction submitAction;

   public ShowEmailAction(SubmitEmailAction submitAction) {
      super(1);
      this.submitAction = submitAction;
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      // Reads the email from the creating SubmitEmailAction when it runs, not when it is queued.
      view.showEmail(submitAction.email);
      return t.a;
   }
}

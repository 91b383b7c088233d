package auth.forgotpassword;

import w.t;

public final class ClearEmailErrorAction extends w.a0.c.l implements w.a0.b.l {
   /**
    * Holds no state, so one shared instance serves every clear, and null removes the error.
    */
   public static final ClearEmailErrorAction INSTANCE = new ClearEmailErrorAction();

   public ClearEmailErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      view.showEmailError(null);
      return t.a;
   }
}

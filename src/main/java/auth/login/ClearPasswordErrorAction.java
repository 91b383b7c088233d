package auth.login;

import w.t;

public final class ClearPasswordErrorAction extends w.a0.c.l implements w.a0.b.l {
   public static final ClearPasswordErrorAction INSTANCE = new ClearPasswordErrorAction();

   public ClearPasswordErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      LogInFormView view = (LogInFormView) o;
      // Clears only the password field, so any email error stays shown.
      view.showFieldError("password", null);
      return t.a;
   }
}

package auth.forgotpassword;

import w.a0.c.x;

/**
 * Maps the forgot-password screen to ForgotPasswordPresenter, ignoring the type string passed in.
 */
public final class ForgotPasswordPresenterType implements l4.a.i.a<ForgotPasswordScreen> {
   @Override
   public w.a.e_2<? extends ForgotPasswordScreen> a(String type) {
      return x.a(ForgotPasswordPresenter.class);
   }
}

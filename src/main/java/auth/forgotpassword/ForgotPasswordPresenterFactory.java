package auth.forgotpassword;

import app.di.UserInteractor;

import kotlin.jvm.internal.Reflection;

public final class ForgotPasswordPresenterFactory implements l4.a.h.a {
   @Override
   public l4.a.d.b a() {
      return l4.a.d.b.BY_NEW;
   }

   @Override
   public Object b(l4.a.d.a injector, String name) {
      // Resolves the use case (UserInteractor) from the injector by class and ignores the name
      // argument.
      return new ForgotPasswordPresenter((UserInteractor) injector.b(Reflection.getOrCreateKotlinClass(UserInteractor.class), null));
   }
}

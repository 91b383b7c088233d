package auth.forgotpassword;

import app.di.ForgotPasswordUseCase;

import kotlin.jvm.internal.Reflection;

public final class ForgotPasswordPresenterFactory implements l4.a.h.a {
   @Override
   public l4.a.d.b a() {
      return l4.a.d.b.BY_NEW;
   }

   @Override
   public Object b(l4.a.d.a injector, String name) {
      // Resolves ForgotPasswordUseCase from the injector by class and ignores the name argument.
      return new ForgotPasswordPresenter((ForgotPasswordUseCase) injector.b(Reflection.getOrCreateKotlinClass(ForgotPasswordUseCase.class), null));
   }
}

/*
 * Stateless callback, queued by ShowSignUpSuccessAction through whenRouterReady, that puts a
 * result bundle on the SignUpView.
 */
package auth.signup;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PutSignUpResultAction extends Lambda implements Function1 {
   public static final PutSignUpResultAction INSTANCE = new PutSignUpResultAction();

   public PutSignUpResultAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Presenter receiver = (SignUpView) o;
      Bundle result = new Bundle();
      // Each call builds a fresh bundle holding a single boolean "result" set to true.
      result.putBoolean("result", true);
      receiver.putResult(result);
      return Unit.INSTANCE;
   }
}

/*
 * Stateless callback, queued by ShowLogInSuccessAction through whenRouterReady, that puts a result
 * bundle on the LogInView.
 */
package auth.login;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PutLogInResultAction extends Lambda implements Function1 {
   public static final PutLogInResultAction INSTANCE = new PutLogInResultAction();

   public PutLogInResultAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Presenter receiver = (LogInView) o;
      Bundle result = new Bundle();
      // Each call builds a fresh bundle holding a single boolean "result" set to true.
      result.putBoolean("result", true);
      receiver.putResult(result);
      return Unit.INSTANCE;
   }
}

package auth.login;

import android.os.Bundle;

import app.mvp.Presenter;

import w.t;

public final class PutLogInResultAction extends w.a0.c.l implements w.a0.b.l {
   public static final PutLogInResultAction INSTANCE = new PutLogInResultAction();

   public PutLogInResultAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Presenter receiver = (LogInView) o;
      Bundle result = new Bundle();
      // The result bundle always carries "result" set to true, because this action reports success
      // only.
      result.putBoolean("result", true);
      receiver.putResult(result);
      return t.a;
   }
}

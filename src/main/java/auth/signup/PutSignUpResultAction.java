package auth.signup;

import android.os.Bundle;

import app.mvp.Presenter;

import w.t;

public final class PutSignUpResultAction extends w.a0.c.l implements w.a0.b.l {
   public static final PutSignUpResultAction INSTANCE = new PutSignUpResultAction();

   public PutSignUpResultAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Presenter receiver = (SignUpView) o;
      Bundle result = new Bundle();
      // The result bundle always carries "result" set to true, because this action reports success
      // only.
      result.putBoolean("result", true);
      receiver.putResult(result);
      return t.a;
   }
}

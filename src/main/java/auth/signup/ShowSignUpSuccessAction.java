package auth.signup;

import w.t;

public final class ShowSignUpSuccessAction extends w.a0.c.l implements w.a0.b.a {
   public final SignUpPresenter presenter;

   public ShowSignUpSuccessAction(SignUpPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      // Sign-up tracking runs immediately, while the result waits until the router view is ready.
      presenter.analyticsUseCase.analyticsRepository.trackSignUp();
      presenter.whenRouterReady(PutSignUpResultAction.INSTANCE);
      return t.a;
   }
}

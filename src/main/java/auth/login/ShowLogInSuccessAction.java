package auth.login;

import w.t;

public final class ShowLogInSuccessAction extends w.a0.c.l implements w.a0.b.a {
   public final LogInPresenter presenter;

   public ShowLogInSuccessAction(LogInPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      // Log-in tracking runs immediately, while the result waits until the router view is ready.
      presenter.analyticsUseCase.analyticsRepository.trackLogIn();
      presenter.whenRouterReady(PutLogInResultAction.INSTANCE);
      return t.a;
   }
}

package auth.login;

import w.t;

public final class NavigateHomeAction extends w.a0.c.l implements w.a0.b.l {
   public final LogInPresenter presenter;

   public NavigateHomeAction(LogInPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o) {
      LogInView receiver = (LogInView) o;
      // Reads presenter.state when run, so it passes whichever bundle readArguments last stored.
      receiver.navigateToHome(presenter.state);
      return t.a;
   }
}

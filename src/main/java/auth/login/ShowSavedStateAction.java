package auth.login;

import w.t;

public final class ShowSavedStateAction extends w.a0.c.l implements w.a0.b.l {
   public final LogInPresenter presenter;

   public ShowSavedStateAction(LogInPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o) {
      LogInView receiver = (LogInView) o;
      // Reads presenter.state when run, which may be null if readArguments received null.
      receiver.showSavedState(presenter.state);
      return t.a;
   }
}

package auth.login;

import w.t;

/**
 * Queued through whenViewReady, and its argument is cast to LogInFormView when it runs.
 */
public final class SetLoadingAction extends w.a0.c.l implements w.a0.b.l {
   public final boolean isLoading;

   public SetLoadingAction(boolean isLoading) {
      super(1);
      this.isLoading = isLoading;
   }

   @Override
   public Object invoke(Object o) {
      LogInFormView view = (LogInFormView) o;
      view.setLoading(isLoading);
      return t.a;
   }
}

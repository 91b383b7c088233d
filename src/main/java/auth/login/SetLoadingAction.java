/*
 * Callback holding one loading flag and applying it to the log-in form view; ToggleLoadingHandler
 * builds a new one for each flag it receives.
 */
package auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingAction extends Lambda implements Function1 {
   public final boolean isLoading;

   public SetLoadingAction(boolean isLoading) {
      super(1);
      this.isLoading = isLoading;
   }

   @Override
   public Object invoke(Object o) {
      LogInFormView view = (LogInFormView) o;
      view.setLoading(isLoading);
      return Unit.INSTANCE;
   }
}

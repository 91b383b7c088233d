/*
 * Callback that takes a LogInView and shows the presenter's state bundle on it.
 */
package auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSavedStateAction extends Lambda implements Function1 {
   public final LogInPresenter presenter;

   public ShowSavedStateAction(LogInPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object o) {
      LogInView receiver = (LogInView) o;
      // Reads state when the callback runs, so it sees any bundle that readArguments has set since
      // construction.
      receiver.showSavedState(presenter.state);
      return Unit.INSTANCE;
   }
}

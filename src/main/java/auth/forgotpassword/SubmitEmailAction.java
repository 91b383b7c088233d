/*
 * No-argument callback pairing a presenter with an email; invoking it queues a ShowEmailAction
 * through the presenter's whenViewReady.
 */
package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitEmailAction extends Lambda<Unit> implements Function0<Unit> {
   public final ForgotPasswordPresenter presenter;
   public final String email;

   public SubmitEmailAction(ForgotPasswordPresenter presenter, String email) {
      super(0);
      this.presenter = presenter;
      this.email = email;
   }

   @Override
   public Unit invoke() {
      // Passes itself so ShowEmailAction can read the email.
      presenter.whenViewReady(new ShowEmailAction(this));
      return Unit.INSTANCE;
   }
}

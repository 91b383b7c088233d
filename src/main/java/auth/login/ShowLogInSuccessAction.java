/*
 * No-argument success callback that LogInPresenter.logIn passes to subscribeCompletable; it
 * records the log-in with analytics and then queues PutLogInResultAction through whenRouterReady.
 */
package auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLogInSuccessAction extends Lambda implements Function0 {
   public final LogInPresenter presenter;

   public ShowLogInSuccessAction(LogInPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      presenter.analyticsUseCase.analyticsRepository.trackLogin();
      presenter.whenRouterReady(PutLogInResultAction.INSTANCE);
      return Unit.INSTANCE;
   }
}

/*
 * No-argument success callback that SignUpPresenter.submitSignUpForm passes to
 * subscribeCompletable; it records the sign-up with analytics and then queues
 * PutSignUpResultAction through whenRouterReady.
 */
package auth.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSignUpSuccessAction extends Lambda implements Function0 {
   public final SignUpPresenter presenter;

   public ShowSignUpSuccessAction(SignUpPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      // Tracking runs before the result is queued.
      presenter.analyticsUseCase.analyticsRepository.trackSignUp();
      presenter.whenRouterReady(PutSignUpResultAction.INSTANCE);
      return Unit.INSTANCE;
   }
}

/*
 * Unlinks the federation currently shown by a detail presenter. The federation id is read from
 * getFederation() each time this runs, and the repository's deleteFederation call turns it into a
 * completable. That completable goes to the presenter's subscribeCompletable together with three
 * action objects built on the same presenter.
 */
package app.federation.detail;

import app.federation.detail2.DismissOnErrorAction;
import app.federation.detail2.FederationDetailPresenter;
import app.federation.detail2.FinishOptionsAction;
import app.federation.detail2.ToggleEnabledAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance run against the detail presenter. It unlinks the shown federation (DELETE
 * federations/{id}/link).
 */
public final class FederationSetup extends Lambda implements Function1 {
  /**
   * The class has no fields, so this single shared instance serves every caller.
   */
  public static final FederationSetup INSTANCE = new FederationSetup();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((FederationDetailPresenter) obj, "$receiver");
    ((FederationDetailPresenter) obj).subscribeCompletable(
        ((FederationDetailPresenter) obj).federationUseCase.authRepository.deleteFederation(((FederationDetailPresenter) obj).getFederation().federation.id),
        new FinishOptionsAction((FederationDetailPresenter) obj),
        new DismissOnErrorAction((FederationDetailPresenter) obj),
        new ToggleEnabledAction((FederationDetailPresenter) obj));
    return Unit.INSTANCE;
  }

  public FederationSetup() {
    super(1);
  }
}

package app.federation.detail;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only a "result" value of true starts edit mode. A missing key counts as false, so nothing
 * happens.
 */
public final class FederationResultListener extends Lambda implements Function1 {
  public final FederationDetailFragment owner;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((Bundle) obj, "it");
    if (((Bundle) obj).getBoolean("result", false)) {
      owner.withPresenter(FederationSetup.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  public FederationResultListener(FederationDetailFragment federationDetailFragment) {
    super(1);
    this.owner = federationDetailFragment;
  }
}

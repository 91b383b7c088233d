package app.federation.detail;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only a "result" value of true unlinks the federation. A missing key counts as false, so nothing
 * happens.
 */
public final class FederationResultListener extends Lambda<Unit> implements Function1<Bundle, Unit> {
  public final FederationDetailFragment owner;

  @Override
  public Unit invoke(Bundle obj) {
    Intrinsics.checkParameterIsNotNull(obj, "it");
    if (obj.getBoolean("result", false)) {
      owner.withPresenter(FederationSetup.INSTANCE);
    }
    return Unit.INSTANCE;
  }

  public FederationResultListener(FederationDetailFragment federationDetailFragment) {
    super(1);
    this.owner = federationDetailFragment;
  }
}

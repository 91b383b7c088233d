/*
 * Result callback for a Bundle. After the null check it ignores the contents and runs
 * ResetViewHandler, which calls showSubscription, on the fragment's presenter through
 * withPresenter.
 */
package app.profile;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenResetHandler extends Lambda implements Function1 {
  public final MyProfileFragment owner;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((Bundle) obj, "it");
    this.owner.withPresenter(ResetViewHandler.INSTANCE);
    return Unit.INSTANCE;
  }

  public OpenResetHandler(MyProfileFragment myProfileFragment) {
    super(1);
    this.owner = myProfileFragment;
  }
}

/*
 * Stateless one-argument function that takes a StartListener and calls its start method with a
 * new, empty Bundle. Because it holds no fields, every caller can share the INSTANCE singleton.
 */
package app.profile.myprofile;

import android.os.Bundle;
import app.landmarks.callback.StartListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleAction extends Lambda implements Function1 {
  public static final BundleAction INSTANCE = new BundleAction();

  public BundleAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    StartListener myProfileNavigator = (StartListener) obj;
    Intrinsics.checkParameterIsNotNull(myProfileNavigator, "$receiver");
    myProfileNavigator.start(new Bundle());
    return Unit.INSTANCE;
  }
}

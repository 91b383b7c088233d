/*
 * Navigation action that holds one RouteSummary. Given a MyProfileNavigator, it puts the summary's
 * key under "routeKey" and, when present, its rating under "rating", then calls showDetails with
 * the Bundle.
 */
package app.profile.myprofile;

import android.os.Bundle;
import app.model2.RouteSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteKeyBundleAction extends Lambda implements Function1 {
  public final RouteSummary item;

  public RouteKeyBundleAction(RouteSummary routeSummary) {
    super(1);
    this.item = routeSummary;
  }

  @Override public Object invoke(Object obj) {
    MyProfileNavigator myProfileNavigator = (MyProfileNavigator) obj;
    Intrinsics.checkParameterIsNotNull(myProfileNavigator, "$receiver");
    Bundle bundle = new Bundle();
    bundle.putString("routeKey", this.item.key);
    Number number = this.item.rating;
    // A null rating leaves "rating" out of the Bundle rather than storing a default. For example,
    // a rating of 4 is stored as 4.0f.
    if (number != null) {
      bundle.putFloat("rating", number.floatValue());
    }
    myProfileNavigator.showDetails(bundle);
    return Unit.INSTANCE;
  }
}

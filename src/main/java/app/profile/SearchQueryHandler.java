/*
 * Reads the saved description from the presenter's userPreferences each time this runs. When that
 * description has text, a MediaListBundleAction carrying it is handed to whenRouterReady.
 */
package app.profile;

import app.profile.myprofile.MediaListBundleAction;
import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
  public static final SearchQueryHandler INSTANCE = new SearchQueryHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    String query = ((MyProfilePresenter) obj).userPreferences.getDescription();
    // Only null and "" skip the call. Any other value, including one made only of spaces, is
    // passed on unchanged.
    if (!(query == null || Intrinsics.areEqual(query, ""))) {
      ((MyProfilePresenter) obj).whenRouterReady(new MediaListBundleAction(query));
    }
    return Unit.INSTANCE;
  }

  public SearchQueryHandler() {
    super(1);
  }
}

/*
 * Result callback bound to a MyProfilePresenter. It wraps the received list in an
 * UpdateItemsAction and passes that to presenter.whenViewReady. For an empty list it then also
 * passes RetryAction.INSTANCE, whose action calls showLoading.
 */
package app.profile.myprofile;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {
  public final MyProfilePresenter presenter;

  public ListResultHandler(MyProfilePresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override public Object invoke(Object obj) {
    List list = (List) obj;
    Intrinsics.checkParameterIsNotNull(list, "it");
    MyProfilePresenter myProfilePresenter = this.presenter;
    list.size();
    Objects.requireNonNull(myProfilePresenter);
    this.presenter.whenViewReady(new UpdateItemsAction(list));
    // An empty list still reaches showItems through the first action; the second action is added
    // only in this case.
    if (list.isEmpty()) {
      this.presenter.whenViewReady(RetryAction.INSTANCE);
    }
    return Unit.INSTANCE;
  }
}

/*
 * Result callback bound to a MyProfilePresenter. It narrows a received list to the Policy items
 * that have not expired and passes a ListEmptyToggle to presenter.whenViewReady. It then records
 * on the presenter whether the original list had any items.
 */
package app.profile.myprofile;

import app.model2.Policy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ListEmptyToggle;

public final class ResultFilterAction extends Lambda implements Function1 {
  public final MyProfilePresenter presenter;

  public ResultFilterAction(MyProfilePresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override public Object invoke(Object obj) {
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(list, "it");
    ArrayList policies = new ArrayList();
    for (Object item : list) {
      if (item instanceof Policy) {
        policies.add(item);
      }
    }
    ArrayList arrayList = new ArrayList();
    for (Object policy : policies) {
      // A new Date is taken for each item, and the comparison is strict, so a policy that expires
      // exactly now or earlier is dropped.
      if (((Policy) policy).expirationDate.compareTo(new Date()) > 0) {
        arrayList.add(policy);
      }
    }
    // An empty filtered list is turned into null, so the else branch sends the unfiltered list
    // with 1. For example, two expired policies give ListEmptyToggle(1, list).
    if (!(!arrayList.isEmpty())) {
      arrayList = null;
    }
    if (arrayList != null) {
      this.presenter.whenViewReady(new ListEmptyToggle(0, arrayList));
    } else {
      this.presenter.whenViewReady(new ListEmptyToggle(1, list));
    }
    // This uses the unfiltered list, so a single expired policy still sets settingsLoaded to true.
    this.presenter.settingsLoaded = !list.isEmpty();
    return Unit.INSTANCE;
  }
}

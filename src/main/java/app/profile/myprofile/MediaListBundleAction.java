/*
 * Navigation action that holds one media string. Given a MyProfileNavigator, it builds a Bundle
 * whose "medias_list" entry is a one-element list of that string and passes the Bundle to
 * showSecurity.
 */
package app.profile.myprofile;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MediaListBundleAction extends Lambda implements Function1 {
  public final String mediaJson;

  public MediaListBundleAction(String str) {
    super(1);
    this.mediaJson = str;
  }

  @Override public Object invoke(Object obj) {
    MyProfileNavigator myProfileNavigator = (MyProfileNavigator) obj;
    Intrinsics.checkParameterIsNotNull(myProfileNavigator, "$receiver");
    Bundle bundle = new Bundle();
    // The cast is needed because putSerializable takes a Serializable. A null mediaJson gives a
    // one-item list that holds null.
    bundle.putSerializable("medias_list", (Serializable) CollectionsKt.listOf(this.mediaJson));
    myProfileNavigator.showSecurity(bundle);
    return Unit.INSTANCE;
  }
}

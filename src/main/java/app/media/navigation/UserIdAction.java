/*
 * Router action that wraps a user id in a Bundle under the key user_id and passes it to
 * showRouteDistance; openUserProfile creates it once the id is known and differs from the stored
 * subtitle.
 */
package app.media.navigation;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdAction extends Lambda implements Function1 {
    public final String userId;

    public UserIdAction(String str) {
        super(1);
        this.userId = str;
    }

    @Override
    public Object invoke(Object obj) {
        MapDetailView mapDetailView = (MapDetailView) obj;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.userId);
        mapDetailView.showRouteDistance(bundle);
        return Unit.INSTANCE;
    }
}

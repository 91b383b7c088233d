/*
 * SearchRoutesNavigator action that puts the user's key under "user_id" in a new Bundle and passes
 * that Bundle to showRouteDetail.
 */
package app.routes.searchmap;

import android.os.Bundle;

import app.model2.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UserIdBundleAction extends Lambda<Unit> implements Function1<SearchRoutesNavigator, Unit> {
    public final User user;

    public UserIdBundleAction(User user) {
        super(1);
        this.user = user;
    }

    @Override
    public Unit invoke(SearchRoutesNavigator receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        // A null user throws here, so showRouteDetail is not reached.
        args.putString("user_id", this.user.key);
        receiver.showRouteDetail(args);
        return Unit.INSTANCE;
    }
}

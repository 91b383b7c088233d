/*
 * ClientCallbacks action that puts the user's key under "user_id" in a new Bundle and passes that
 * Bundle to sendUserId.
 */
package app.routes.map;

import android.os.Bundle;

import app.model2.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UserBundleAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final User user;

    public UserBundleAction(User user) {
        super(1);
        this.user = user;
    }

    @Override
    public Unit invoke(ClientCallbacks receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        // The key is read from the User on each run; a null user throws here before sendUserId is
        // reached.
        args.putString("user_id", this.user.key);
        receiver.sendUserId(args);
        return Unit.INSTANCE;
    }
}

/*
 * Router action that opens a user screen: it puts the captured user's key under "user_id" in a new
 * Bundle and calls navigateToUser.
 */
package e.a.b.d.following;

import android.os.Bundle;

import app.model2.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowUserIdLambda extends Lambda implements Function1 {
    public final User $user;

    public ShowUserIdLambda(User user) {
        super(1);
        this.$user = user;
    }

    @Override
    public Object invoke(Object obj) {
        FollowingRouter followingRouter = (FollowingRouter) obj;
        User user = this.$user;
        Intrinsics.checkNotNullParameter(followingRouter, "$receiver");
        Bundle bundle = new Bundle();
        // The key is read at invoke time from the User captured at construction, and the receiver
        // must be a FollowingRouter or the earlier cast fails.
        bundle.putString("user_id", user.key);
        followingRouter.navigateToUser(bundle);
        return Unit.INSTANCE;
    }
}

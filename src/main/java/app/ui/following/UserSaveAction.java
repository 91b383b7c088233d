/*
 * Function object that holds one User. Given a FollowingPresenterImpl, it hands whenRouterReady a
 * new ShowUserIdLambda built for that user. The Object-typed invoke casts its argument and returns
 * Unit.
 */
package app.ui.following;

import e.a.b.d.following.FollowingPresenterImpl;
import e.a.b.d.following.ShowUserIdLambda;
import app.model2.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserSaveAction extends Lambda implements Function1 {
    public final User user;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        User savedUser = this.user;
        // A null user given to the constructor is caught only here, when the action runs.
        Intrinsics.checkNotNullParameter(savedUser, "user");
        followingPresenterImpl.whenRouterReady(new ShowUserIdLambda(savedUser));
    }

    public UserSaveAction(User user) {
        super(1);
        this.user = user;
    }
}

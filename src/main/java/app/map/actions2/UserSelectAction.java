/*
 * Opens a user's profile: invoke null-checks the receiving SearchRoutesPresenter and the User
 * captured by the constructor, then passes an OpenUserProfile built from that user to the
 * presenter's whenRouterReady.
 */
package app.map.actions2;

import app.model2.User;
import app.route.search.OpenUserProfile;
import app.route.search.SearchRoutesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSelectAction extends Lambda<Unit> implements Function1<SearchRoutesPresenter, Unit> {
    /**
     * Fixed at construction; a null user makes invoke throw before anything reaches the router.
     */
    public final User $user;

    @Override
    public final Unit invoke(SearchRoutesPresenter searchRoutesPresenter) {
        Intrinsics.checkParameterIsNotNull(searchRoutesPresenter, "$receiver");
        User user = this.$user;
        Intrinsics.checkParameterIsNotNull(user, "user");
        searchRoutesPresenter.whenRouterReady(new OpenUserProfile(user));
        return Unit.INSTANCE;
    }

    public UserSelectAction(User user) {
        super(1);
        this.$user = user;
    }
}

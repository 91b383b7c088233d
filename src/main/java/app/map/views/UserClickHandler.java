/*
 * Handles a tapped user in the SearchOptionsView: after rejecting null, it passes the user to
 * onUserClick and then calls hideLists, so the callback sees the lists before they are hidden.
 */
package app.map.views;

import app.model2.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserClickHandler extends Lambda<Unit> implements Function1<User, Unit> {
    public final SearchOptionsView $receiver;

    @Override
    public final Unit invoke(User user) {
        Intrinsics.checkParameterIsNotNull(user, "it");
        this.$receiver.onUserClick.invoke(user);
        this.$receiver.hideLists();
        return Unit.INSTANCE;
    }

    public UserClickHandler(SearchOptionsView searchOptionsView) {
        super(1);
        this.$receiver = searchOptionsView;
    }
}

/*
 * A do-nothing callback for users: invoke throws on a null user and otherwise returns Unit without
 * effect; it is stateless, so the shared INSTANCE can be reused by any caller.
 */
package app.map.views;

import app.model2.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUserAction extends Lambda<Unit> implements Function1<User, Unit> {
    public static final IgnoreUserAction INSTANCE = new IgnoreUserAction();

    public IgnoreUserAction() {
        super(1);
    }

    @Override
    public final Unit invoke(User user) {
        Intrinsics.checkParameterIsNotNull(user, "it");
        return Unit.INSTANCE;
    }
}

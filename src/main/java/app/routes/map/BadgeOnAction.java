/*
 * Commands action that turns the badge on, with the timestamp read from the FilterListenerAction
 * it was built with as the text.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BadgeOnAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterListenerAction listener;

    public BadgeOnAction(FilterListenerAction filterListenerAction) {
        super(1);
        this.listener = filterListenerAction;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // String.valueOf reads $timestamp when this runs, not when the action is built.
        receiver.setBadge(true, String.valueOf(this.listener.$timestamp));
        return Unit.INSTANCE;
    }
}

/*
 * View action with two shared instances chosen by caseIndex: resetAction turns both controls off,
 * clearAction writes "-" as the text message.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetDisplayAction extends Lambda implements Function1 {
    public static final ResetDisplayAction resetAction = new ResetDisplayAction(0);
    public static final ResetDisplayAction clearAction = new ResetDisplayAction(1);
    public final int caseIndex;

    public ResetDisplayAction(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        if (i == 0) {
            MapView view = (MapView) obj;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            // Queued at the start of startTracking and when the policy request in refreshPois
            // fails.
            view.setControls(false, false);
            return unit;
        } else if (i == 1) {
            MapView view = (MapView) obj;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            // Used by startTracking when no selection can be restored.
            view.showTextMessage("-");
            return unit;
        } else {
            // Any other caseIndex ends in a NullPointerException.
            throw null;
        }
    }
}

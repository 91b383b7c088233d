/*
 * View action whose two shared instances set the loading state: enableAction (case 0) calls
 * setLoading(true), disableAction (case 1) calls setLoading(false); refreshPois queues one when it
 * makes no policy request.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleFlagAction extends Lambda implements Function1 {
    public static final ToggleFlagAction enableAction = new ToggleFlagAction(0);
    public static final ToggleFlagAction disableAction = new ToggleFlagAction(1);
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        if (i == 0) {
            MapView view = (MapView) obj;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            view.setLoading(true);
            return unit;
        } else if (i == 1) {
            MapView view = (MapView) obj;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            view.setLoading(false);
            return unit;
        } else {
            // Any other caseIndex ends in a NullPointerException.
            throw null;
        }
    }

    public ToggleFlagAction(int i) {
        super(1);
        this.caseIndex = i;
    }
}

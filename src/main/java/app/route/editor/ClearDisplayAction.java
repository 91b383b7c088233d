/*
 * View action that writes "-" as the text message; RecordPresenter.setCurrentPoint queues the
 * shared instance in place of a distance when it is given a negative index.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearDisplayAction extends Lambda implements Function1 {
    public static final ClearDisplayAction clearDisplayAction = new ClearDisplayAction();

    public ClearDisplayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView view = (MapView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showTextMessage("-");
        return Unit.INSTANCE;
    }
}

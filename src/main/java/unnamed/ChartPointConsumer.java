package unnamed;

import android.os.Bundle;
import app.main.MainView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a screen on MainView from the bundle in $it. Id 0 shows the profile (syncRoute) and 1
 * shows a dialog with the fixed argument 0.
 */
public final class ChartPointConsumer extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public ChartPointConsumer(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        MainView mainView = (MainView) obj;
        Unit unit = Unit.INSTANCE;
        // Any other id throws NullPointerException via throw null.
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(mainView, "$receiver");
                mainView.syncRoute((Bundle) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mainView, "$receiver");
                mainView.showDialog((Bundle) this.$it, 0);
                break;
            default:
                throw null;
        }
        return unit;
    }
}

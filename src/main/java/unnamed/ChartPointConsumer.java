package unnamed;

import app.main.MainView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the val$b entry of the MainEntryHolder in $it. Id 1 differs only by also passing position
 * 0.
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
                mainView.showEntry(((MainEntryHolder) this.$it).val$b);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mainView, "$receiver");
                mainView.showEntryAt(((MainEntryHolder) this.$it).val$b, 0);
                break;
            default:
                throw null;
        }
        return unit;
    }
}

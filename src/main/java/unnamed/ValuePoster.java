package unnamed;

import android.os.Bundle;
import app.main.MainView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a screen on MainView from the bundle in $holder. lambdaId 0 shows the map and 1
 * shows a dialog with the fixed argument 2.
 */
public final class ValuePoster extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object $holder;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            MainView mainView = (MainView) o;
            Intrinsics.checkNotNullParameter(mainView, "$receiver");
            mainView.showDialog((Bundle) this.$holder, 2);
        } else {
            MainView mainView = (MainView) o;
            Intrinsics.checkNotNullParameter(mainView, "$receiver");
            mainView.showMap((Bundle) this.$holder);
        }
        return unit;
    }

    public ValuePoster(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$holder = obj;
    }
}

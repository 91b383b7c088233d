/*
 * Calls one MainView method with the Bundle kept in $holder, chosen by lambdaId; other ids throw a
 * NullPointerException via throw null.
 */
package unnamed;

import android.os.Bundle;
import app.main.MainView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a screen on MainView from the bundle in $holder. lambdaId 0 shows history and 1
 * shows a dialog with the fixed argument 1.
 */
public final class ValueSetter extends Lambda implements Function1 {
    public final int lambdaId;
    /**
     * Cast to Bundle on each call and passed on as is, so the same Bundle instance reaches the
     * view every time this callback runs.
     */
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
            // The dialog argument is the constant 1, not a value taken from the bundle.
            mainView.showDialog((Bundle) this.$holder, 1);
        } else {
            MainView mainView = (MainView) o;
            Intrinsics.checkNotNullParameter(mainView, "$receiver");
            mainView.showHistory((Bundle) this.$holder);
        }
        return unit;
    }

    public ValueSetter(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$holder = obj;
    }
}

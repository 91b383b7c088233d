package unnamed;

import app.main.MainView;
import w.a0.c.j;
import w.a0.c.l;

/**
 * Opens a screen on MainView from the bundle in a ValueHolderN. lambdaId 0 shows history and 1
 * shows a dialog with the fixed argument 1.
 */
public final class ValueSetter extends l implements w.a0.b.l {
    public final int lambdaId;
    public final Object $holder;

    @Override
    public final Object invoke(Object o) {
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            MainView mainView = (MainView) o;
            j.e(mainView, "$receiver");
            mainView.showDialog(((ValueHolderN) this.$holder).bundle, 1);
        } else {
            MainView mainView = (MainView) o;
            j.e(mainView, "$receiver");
            mainView.showHistory(((ValueHolderN) this.$holder).bundle);
        }
        return unit;
    }

    public ValueSetter(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$holder = obj;
    }
}

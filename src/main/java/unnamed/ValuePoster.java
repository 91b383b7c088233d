package unnamed;

import app.main.MainView;
import w.a0.c.j;
import w.a0.c.l;

/**
 * Opens a screen on MainView from the bundle in a ValueHolderR. lambdaId 0 shows the map and 1
 * shows a dialog with the fixed argument 2.
 */
public final class ValuePoster extends l implements w.a0.b.l {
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
            mainView.showDialog(((ValueHolderR) this.$holder).bundle, 2);
        } else {
            MainView mainView = (MainView) o;
            j.e(mainView, "$receiver");
            mainView.showMap(((ValueHolderR) this.$holder).bundle);
        }
        return unit;
    }

    public ValuePoster(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$holder = obj;
    }
}

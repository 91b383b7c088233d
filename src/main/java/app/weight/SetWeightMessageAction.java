package app.weight;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Keeps a reference to the incoming bundle and reads it later, when the view becomes ready.
 */
public final class SetWeightMessageAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    public SetWeightMessageAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        WeightView weightView = (WeightView) obj;
        j.e(weightView, "$receiver");
        // A missing "message" key falls back to 80.0f, which is shown as "80.0".
        weightView.showWeight(String.valueOf(this.bundle.getFloat("message", 80.0f)));
        return t.a;
    }
}

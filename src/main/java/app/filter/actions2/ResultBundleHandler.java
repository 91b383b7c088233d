package app.filter.actions2;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ResultBundleHandler extends l implements w.a0.b.l {
    public final MyRoutesFragment owner;

    @Override
    public Object invoke(Object o) {
        Bundle bundle = (Bundle) o;
        j.e(bundle, "it");
        // Defers handling of the result bundle to the presenter through HandleResultAction.
        owner.withPresenter(new HandleResultAction(bundle));
        return t.a;
    }

    public ResultBundleHandler(MyRoutesFragment owner) {
        super(1);
        this.owner = owner;
    }
}

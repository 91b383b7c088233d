package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendEmptyBundleAction;
import app.myroutes.SendFileBundleAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class HandleResultAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        j.e(bundle, "bundle");
        // Acts only when "result" is true. A pending URI is sent along; otherwise the shared empty
        // action goes out. pendingUri is read here, not cleared.
        if(bundle.getBoolean("result", false)) {
            String uri = presenter.pendingUri;
            if(uri != null) {
                presenter.whenRouterReady(new SendFileBundleAction(uri));
            } else {
                presenter.whenRouterReady(SendEmptyBundleAction.instance);
            }
        }
        return t.a;
    }

    public HandleResultAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}

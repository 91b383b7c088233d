package app.insurance.buy;

import android.os.Bundle;

import app.mvp.BasePresenter;
import app.insurance.purchase.BuyInsurancePresenter;
import app.insurance.purchase.DeliverResultAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class PaymentResultAction extends l implements w.a0.b.l {
    public final Bundle $arguments;

    public PaymentResultAction(Bundle bundle) {
        super(1);
        this.$arguments = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        BasePresenter presenter = (BuyInsurancePresenter) obj;
        j.e(presenter, "$receiver");
        Bundle bundle = this.$arguments;
        j.e(bundle, "bundle");
        // Only a true result is passed on, with the whole bundle. A false or absent flag delivers
        // nothing.
        if (bundle.getBoolean("result", false)) {
            presenter.whenRouterReady(new DeliverResultAction(bundle));
        }
        return t.a;
    }
}

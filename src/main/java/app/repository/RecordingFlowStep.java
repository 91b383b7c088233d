/*
 * A two-argument function that unboxes the first argument to a long id and checks the Media
 * argument. It returns what flow.repository.mediaMapper.create makes of the pair; PurchaseFlow
 * passes it to observeRoute.
 */
package app.repository;

import app.repository.model.Media;

public final class RecordingFlowStep extends w.a0.c.l implements w.a0.b.p {
    public final PurchaseFlow flow;

    public RecordingFlowStep(PurchaseFlow purchaseFlow) {
        super(2);
        this.flow = purchaseFlow;
    }

    @Override
    public Object invoke(Object id, Object media) {
        long longValue = ((Number) id).longValue();
        Media m = (Media) media;
        w.a0.c.j.e(m, "m");
        return this.flow.repository.mediaMapper.create(longValue, m);
    }
}

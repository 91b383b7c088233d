package app.repository;

import app.repository.model.Media;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingFlowStep extends Lambda implements Function2 {
    public final PurchaseFlow flow;

    public RecordingFlowStep(PurchaseFlow purchaseFlow) {
        super(2);
        this.flow = purchaseFlow;
    }

    /**
     * Any Number id is narrowed to long; the mapper is taken from the flow's repository at call
     * time.
     */
    @Override
    public Object invoke(Object id, Object media) {
        long longValue = ((Number) id).longValue();
        Media m = (Media) media;
        Intrinsics.checkNotNullParameter(m, "m");
        return this.flow.repository.mediaMapper.create(longValue, m);
    }
}

package app.repository;

public final class BillingRepositoryKey implements l4.a.i.a<BillingRepository> {
    /**
     * Binds BillingRepository to BillingRepositoryImpl whatever qualifier is passed.
     */
    @Override
    public w.a.e_2<? extends BillingRepository> a(String qualifier) {
        return w.a0.c.x.a(BillingRepositoryImpl.class);
    }
}

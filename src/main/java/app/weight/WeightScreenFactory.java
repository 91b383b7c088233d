package app.weight;

import w.a.e_2;
import w.a0.c.x;

public final class WeightScreenFactory implements l4.a.i.a<WeightScreen> {
    @Override
    /* redirect to: app.weight.WeightPresenter */
    public e_2<? extends WeightScreen> a(String name) {
        // The name argument is ignored, so every request resolves to WeightPresenter.
        return x.a(WeightPresenter.class);
    }
}

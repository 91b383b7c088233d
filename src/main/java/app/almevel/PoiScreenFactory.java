package app.almevel;

import w.a.e_2;
import w.a0.c.x;

public final class PoiScreenFactory implements l4.a.i.a<PoiScreen> {
    @Override
    /* redirect to: app.almevel.PoiEditPresenter */
    public e_2<? extends PoiScreen> a(String name) {
        // The name argument is ignored, so every request resolves to PoiEditPresenter.
        return x.a(PoiEditPresenter.class);
    }
}

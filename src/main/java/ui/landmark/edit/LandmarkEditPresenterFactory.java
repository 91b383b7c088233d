package ui.landmark.edit;

import w.a0.c.x;

public final class LandmarkEditPresenterFactory implements l4.a.i.a<LandmarkEditView> {

    @Override
    public w.a.e_2<? extends LandmarkEditView> a(String key) {
        // The key is ignored; every key maps to EditLandmarkPresenter.
        return x.a(EditLandmarkPresenter.class);
    }
}

package app.landmarks.view.routedetail;

import android.os.Bundle;

import app.model2.Media;

import java.util.ArrayList;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class MediaListSender extends l implements w.a0.b.l<RouteDetailNavigator, t> {
    public final RouteDetailPresenter presenter;
    public final int position;

    public MediaListSender(RouteDetailPresenter presenter1, int position) {
        super(1);
        this.presenter = presenter1;
        this.position = position;
    }

    @Override
    public t invoke(RouteDetailNavigator navigator) {
        j.e(navigator, "$receiver");
        Bundle bundle = new Bundle();

        // Requires a loaded landmark, as RouteDetailSaveAction does.
        Iterable medias = RouteDetailPresenter.getLandmark(this.presenter).medias;

        ArrayList mediaUrls = new ArrayList(o4.a.t.a.a.E(medias, 10));

        // URLs keep the medias order, so position indexes the same item in both.
        for (Object item : medias) {
            mediaUrls.add(((Media) item).url);
        }

        bundle.putSerializable("medias_list", mediaUrls);
        // Not checked against the list size.
        bundle.putInt("pos", position);

        navigator.showMediaList(bundle);
        return t.a;
    }
}

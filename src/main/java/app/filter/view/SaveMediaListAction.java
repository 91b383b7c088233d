/*
 * A callback that, run against a FilterNavigationView, gathers the url of every picture of the
 * presenter's current poi into a list. It then opens the media list with that list and the given
 * position. Both the poi and its pictures are read when the action runs, not when it is built.
 */
package app.filter.view;

import android.os.Bundle;

import app.model2.Media;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SaveMediaListAction extends Lambda<Unit> implements Function1<FilterNavigationView, Unit> {
    public final RouteDetailPresenter presenter;
    public final int pos;

    public SaveMediaListAction(RouteDetailPresenter presenter, int pos) {
        super(1);
        this.presenter = presenter;
        this.pos = pos;
    }

    @Override
    public Unit invoke(FilterNavigationView filterNavigationView) {
        Bundle bundle = new Bundle();
        Iterable medias = this.presenter.getPoi().pictures;
        // Presized to the pictures' count when they form a Collection, otherwise to 10.
        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medias, 10));
        for (Media media : (Iterable<Media>) medias) {
            urls.add(media.url);
        }
        bundle.putSerializable("medias_list", urls);
        // Index handed over unchanged from the constructor.
        bundle.putInt("pos", this.pos);
        filterNavigationView.openMediaList(bundle);
        return Unit.INSTANCE;
    }
}

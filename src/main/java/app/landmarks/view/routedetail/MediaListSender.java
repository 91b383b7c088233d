/*
 * This navigator action opens the media list for the presenter's loaded landmark. It copies the
 * url of each Media into an ArrayList, in the same order as medias. It puts that list under
 * medias_list and the position under pos in a new Bundle, then calls showMediaList.
 */
package app.landmarks.view.routedetail;

import android.os.Bundle;

import app.model2.Media;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MediaListSender extends Lambda<Unit> implements Function1<RouteDetailNavigator, Unit> {
    public final RouteDetailPresenter presenter;
    public final int position;

    public MediaListSender(RouteDetailPresenter presenter1, int position) {
        super(1);
        this.presenter = presenter1;
        this.position = position;
    }

    @Override
    public Unit invoke(RouteDetailNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "$receiver");
        Bundle bundle = new Bundle();

        // getLandmark throws while the presenter's landmark is unset, so this needs loadLandmark
        // to have succeeded.
        Iterable medias = RouteDetailPresenter.getLandmark(this.presenter).medias;

        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if medias
        // is not a Collection.
        ArrayList mediaUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(medias, 10));

        for (Object item : medias) {
            mediaUrls.add(((Media) item).url);
        }

        bundle.putSerializable("medias_list", mediaUrls);
        bundle.putInt("pos", position);

        navigator.showMediaList(bundle);
        return Unit.INSTANCE;
    }
}

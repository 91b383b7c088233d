package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Stateless, so one shared INSTANCE serves every call; passes an empty list to showPlaces.
 */
public final class ClearPlacesAction extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public static final ClearPlacesAction INSTANCE = new ClearPlacesAction();

    public ClearPlacesAction() {
        super(1);
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showPlaces(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}

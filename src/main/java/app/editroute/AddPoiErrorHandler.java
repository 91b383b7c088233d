package app.editroute;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * A failed insert of the new pictures' POI does not stop the rest of the save: it completes
 * instead.
 */
public final class AddPoiErrorHandler implements Function<Throwable, CompletableSource> {
    public static final AddPoiErrorHandler INSTANCE = new AddPoiErrorHandler();

    @Override
    public CompletableSource apply(Throwable error) {
        return Completable.complete();
    }
}

/*
 * Turns one local MediaEntity into the Completable that syncs it with the remote route API, chosen
 * by the ordinal of its status. With ordinal 0, media without a remote key is uploaded under
 * poiKey and the new id is handed to MediaKeySaver; media that already has a key needs no work.
 * With ordinal 4, media is deleted remotely when it has a key and then deleted from the local
 * route database. Any other status gives an error Completable. Every result is wrapped with
 * loggers built for this media.
 */
package app.repository;

import app.data.api.MediaIdFunction;
import app.data.api.RouteApiDataSource;
import app.data.api.dto.MediaRequest;
import app.data.local.dlo.MediaEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStatusHandler<T, R> implements Function {
    /**
     * Supplies the API source, the local database source and the request mapper used by each
     * branch.
     */
    public final RouteSyncRepository repository;
    /**
     * Remote key of the POI that new media is uploaded under.
     */
    public final String poiKey;

    public MediaStatusHandler(RouteSyncRepository repository, String poiKey) {
        this.repository = repository;
        this.poiKey = poiKey;
    }

    @Override
    public Object apply(Object obj) {
        MediaEntity media = (MediaEntity) obj;
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(" -flushing Media " + media.id, "message");
        RouteSyncRepository repository = this.repository;
        String poiKey = this.poiKey;
        Objects.requireNonNull(repository);
        // Starts as an already completed Completable, which the branches that need no work return
        // unchanged.
        Completable completable = CompletableEmpty.INSTANCE;
        // Branches depend on enum declaration order, so reordering the status enum changes which
        // branch runs.
        int ordinal = media.status.ordinal();
        if (ordinal == 0) {
            String key = media.key;
            if (key == null) {
                // Media without a remote key is uploaded first
                Intrinsics.checkNotNullParameter("   *uploading...", "message");
                Objects.requireNonNull(repository.mediaRequestMapper);
                Intrinsics.checkNotNullParameter(media, "media");
                // The key is null on this path, so the request carries only the file path.
                MediaRequest request = new MediaRequest(media.key, media.path);
                RouteApiDataSource routeApiDataSource = repository.routeApiDataSource;
                Objects.requireNonNull(routeApiDataSource);
                Intrinsics.checkNotNullParameter(poiKey, "poiKey");
                Intrinsics.checkNotNullParameter(request, "media");
                // The created media's id is taken from the reply by MediaIdFunction.
                Single created = routeApiDataSource.service.createMedia(poiKey, request.toPart().body).map(MediaIdFunction.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(created, "service.createMedia(poiK\u2026           .map { it.id }");
                Single uploaded = created.flatMap(new MediaKeySaver<>(repository, media));
                Intrinsics.checkNotNullExpressionValue(uploaded, "routeApiDataSource.addMe\u2026 { newkey }\n            }");
                // Completes once the upload and the key handling both succeed. Their value is
                // dropped.
                completable = new CompletableFromSingle<>(uploaded);
                Intrinsics.checkNotNullExpressionValue(completable, "uploadMedia(poiKey, media).ignoreElement()");
            } else {
                Intrinsics.checkNotNullParameter("   *ok", "message");
                Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
            }
        } else if (ordinal == 4) {
            // Removed media is deleted remotely (when it has a key) and then locally
            Intrinsics.checkNotNullParameter("   *deleting...", "message");
            String key = media.key;
            if (key != null) {
                RouteApiDataSource routeApiDataSource = repository.routeApiDataSource;
                Objects.requireNonNull(routeApiDataSource);
                Intrinsics.checkNotNullParameter(key, "mediaKey");
                // A null return from deleteMedia leaves the completed fallback in place.
                Completable deletion = routeApiDataSource.service.deleteMedia(key);
                if (deletion != null) {
                    completable = deletion;
                } else {
                    Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
            }
            // Local deletion is subscribed only after the remote step completes. A remote failure
            // leaves the local row in place.
            completable = completable.andThen(repository.routeDDBBDataSource.deleteMedia(media));
            Intrinsics.checkNotNullExpressionValue(completable, "flux.andThen(routeDDBBDa\u2026ource.deleteMedia(media))");
        } else {
            // The error is returned, not thrown, so it surfaces only when the Completable is
            // subscribed.
            completable = Completable.error(new RuntimeException("State for Media not supported: " + media.status));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.error(Runtim\u2026orted: ${media.status}\"))");
        }
        // The result passes through l with a MediaErrorLogger and then through m with a
        // MediaDoneLogger, both built for this media.
        return completable.l(new MediaErrorLogger(media)).m(new MediaDoneLogger<>(media));
    }
}

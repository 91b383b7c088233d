/*
 * Turns a LandmarkDTO into a Landmark through the repository's landmarkMapper, then adds the given
 * media to its medias list. The same items list is reused on every call to apply.
 */
package app.repository;

import app.api.dto.LandmarkDTO;
import app.model2.Landmark;
import app.model2.Media;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * For getLandmark: maps the landmark and appends the media list loaded before it.
 */
public final class AppendItemsMapper<T, R> implements Function<LandmarkDTO, Landmark> {
    public final LandmarkRepositoryImpl repository;
    public final List<Media> items;

    public AppendItemsMapper(LandmarkRepositoryImpl repository, List<Media> items) {
        this.repository = repository;
        this.items = items;
    }

    @Override
    public Landmark apply(LandmarkDTO landmark) {
        Intrinsics.checkNotNullParameter(landmark, "landmark");
        Landmark result = repository.landmarkMapper.toLandmark(landmark);
        // Appends after any media the mapper already set, so the result holds both, with the
        // mapped ones first.
        result.medias.addAll(items);
        return result;
    }
}

/*
 * Predicate that passes only stretches with no points file set yet, which are the ones
 * CachedFileResolver still has to resolve.
 */
package app.api.service;

import app.api.dto.StretchDTO;
import io.reactivex.functions.Predicate;

public final class UndownloadedFilter implements Predicate<StretchDTO> {
    public static final UndownloadedFilter INSTANCE = new UndownloadedFilter();

    @Override
    public boolean test(StretchDTO t) {
        return t.getPointsFile() == null;
    }
}

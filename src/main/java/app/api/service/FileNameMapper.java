/*
 * Maps a stretch to its id, the same value CachedFileResolver uses as the cached points-file name.
 */
package app.api.service;

import app.api.dto.StretchDTO;
import io.reactivex.functions.Function;

public final class FileNameMapper implements Function<StretchDTO, String> {
    public static final FileNameMapper INSTANCE = new FileNameMapper();

    @Override
    public String apply(StretchDTO t) {
        return t.getId();
    }
}

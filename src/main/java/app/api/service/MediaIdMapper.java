/*
 * Function that maps a MediaDTO to its id, shared through the single INSTANCE since it holds no
 * state.
 */
package app.api.service;

import app.api.dto.MediaDTO;
import io.reactivex.functions.Function;

public final class MediaIdMapper implements Function<MediaDTO, String> {
    public static final MediaIdMapper INSTANCE = new MediaIdMapper();

    @Override
    public String apply(MediaDTO value) {
        return value.getId();
    }
}

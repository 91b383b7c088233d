/*
 * Converts media between the API DTO, the Media model and the app.data.dlo.Media storage record.
 */
package app.route.mapper;

import app.api.dto.MediaDTO;
import app.model.TrackStatus;
import app.model2.Media;

public final class MediaMapper {
    public Media toMedia(MediaDTO mediaDTO) {
        // The local id starts as null, and the status is always OK whatever the DTO holds.
        return new Media(null, mediaDTO.getId(), TrackStatus.OK, mediaDTO.getUrl());
    }

    public app.data.dlo.Media toMediaDlo(long routeId, Media media) {
        // The caller supplies the route id, which ties the stored record to its route.
        return new app.data.dlo.Media(media.id, media.key, routeId, media.status, media.url);
    }
}

/*
 * Converts points of interest from a stored PoiEntity with its media rows into the Poi model, and
 * from a Poi back into an entity for a given route.
 */
package app.route.mapper;

import app.data.dlo.ItemExtra;
import app.data.dlo.PoiEntity;
import app.model2.Media;
import app.model2.Poi;
import java.util.stream.Collectors;

public final class PoiMapper {

    public final MediaMapper mediaMapper = new MediaMapper();

    public Poi toPoi(ItemExtra poiDLO) {
        PoiEntity poiEntity = poiDLO.poi;
        // the mask 1024 leaves the last parameter at its default value
        Poi poi = new Poi(poiEntity.id, poiEntity.key, poiEntity.status, poiEntity.type, poiEntity.time, poiEntity.latitude, poiEntity.longitude, poiEntity.title != null ? poiEntity.title : "", poiEntity.description != null ? poiEntity.description : "", poiEntity.duration, null, 1024);
        // Each stored media row is copied into a new model Media with the same id, key, status and
        // url, in stream order.
        poi.pictures.addAll(poiDLO.medias.stream().map(media -> new Media(media.id, media.key, media.status, media.url)).collect(Collectors.toList()));
        return poi;
    }

    public PoiEntity toPoiDlo(long routeId, Poi poi) {
        // Title and description are stored as they are, so the empty strings that toPoi set are
        // written back instead of nulls.
        return new PoiEntity(poi.id, poi.key, routeId, poi.status, poi.type, poi.time, poi.latitude, poi.longitude, poi.title, poi.description, poi.duration);
    }
}

/*
 * Creates a local RouteEntity stub from basic route data, marked INCOMPLETE, that carries the
 * remote id, the version and an optional owner.
 */
package app.route.mapper;

import app.api.dto.RouteBasicDTO;
import app.data.dlo.RouteEntity;
import app.data.dlo.UserRecord;
import app.model.TrackStatus;

public final class RouteMapper {
    public RouteEntity toRouteDlo(RouteBasicDTO routeDTO, String userKey) {
        // the mask 131044 leaves the null-filled parameters at their default values
        return new RouteEntity(null, routeDTO.getId(), null, TrackStatus.INCOMPLETE, routeDTO.getVersion(), null, null, null, null, null, null, null, null, null, null, null, null, userKey != null ? new UserRecord(userKey, "", null) : null, 131044);
    }
}

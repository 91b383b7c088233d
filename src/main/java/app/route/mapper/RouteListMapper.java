/*
 * Converts a route page DTO into RouteBase items. When it has a point, it orders them nearest
 * first with DistanceComparator, and it appends a next-page marker last.
 */
package app.route.mapper;

import app.api.dto.RoutesDTO;
import app.model2.NextRequestRouteSummary;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.collections.CollectionsKt;

public final class RouteListMapper {
    public final RouteSummaryMapper routeLegMapper = new RouteSummaryMapper();

    public List<RouteBase> toRoutes(RoutesDTO routeDTO, Double latitude, Double longitude) {
        ArrayList<RouteBase> items = new ArrayList<>();
        // routes that fail to map are skipped
        Stream<RouteSummary> routeStream = routeDTO.getResults().stream().map(dto -> {
            try {
                return routeLegMapper.dtoToSummary(dto);
            } catch (Exception ignore) {
            }
            return null;
        }).filter(Objects::nonNull);
        // If either coordinate is missing, the server order is kept; routes are sorted only when
        // both are present.
        if (latitude == null || longitude == null) {
            items.addAll((Collection) routeStream.collect(Collectors.toList()));
        } else {
            // sorted is stable on an ordered stream, so routes at the same distance keep their
            // server order.
            items.addAll((Collection) routeStream.sorted(new DistanceComparator<>(latitude, longitude)).collect(Collectors.toList()));
        }
        // The marker is added after sorting, so it always ends the list and never takes part in
        // the distance order.
        if (routeDTO.getNext() != null) items.add(new NextRequestRouteSummary(CollectionsKt.mutableListOf(new String[]{routeDTO.getNext()})));
        return items;
    }
}

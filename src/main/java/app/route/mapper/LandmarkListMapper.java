/*
 * Turns a landmark page DTO into a flat list of landmark summaries, then adds a next-page marker
 * when the response carries a continuation link.
 */
package app.route.mapper;

import app.api.dto.LandmarksDTO;
import app.model2.LandmarkBase;
import app.model2.NextRequestLandmarkSummary;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;

public final class LandmarkListMapper {
    public final LandmarkSummaryMapper landmarkMapper = new LandmarkSummaryMapper();

    public List<LandmarkBase> toLandmarks(LandmarksDTO landmark) {
        ArrayList<LandmarkBase> items = new ArrayList<>();
        // landmarks that fail to map are skipped
        List landmarkData = landmark.getResults().stream().map(dto -> {
            try {
                return landmarkMapper.toLandmarkSummary(dto);
            } catch (Exception ignore) {
            }
            return null;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        // The raw cast lets the untyped list collected from the stream be added to the
        // LandmarkBase list.
        items.addAll((Collection) landmarkData);
        String next = landmark.getNext();
        // The marker always goes after every landmark and holds the link as the only element of a
        // mutable list. Without a link, an empty results page gives an empty list.
        if (next != null) items.add(new NextRequestLandmarkSummary(CollectionsKt.mutableListOf(new String[]{next})));
        return items;
    }
}

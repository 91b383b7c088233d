/*
 * Builds the lighter LandmarkSummary model from a summary DTO. It uses the same
 * type-name-to-category rule as LandmarkMapper but carries only the id, name, category,
 * coordinates and owner.
 */
package app.route.mapper;

import app.api.dto.LandmarkSummaryDTO;
import app.api.dto.UserDTO;
import app.model.PlaceCategory;
import app.model2.LandmarkSummary;
import app.model2.User;
import java.util.Locale;

public final class LandmarkSummaryMapper {
    public final UserMapper userMapper = new UserMapper();

    public LandmarkSummary toLandmarkSummary(LandmarkSummaryDTO landmark) {
        PlaceCategory placeCategory;
        String id = landmark.getId();
        String name = landmark.getName();
        // Only the type name may be null here; a null type object would be dereferenced without a
        // check.
        if (landmark.getType().getName() != null) {
            String typeName = landmark.getType().getName();
            // type names that match no category fall back to UNKNOWN
            try {
                // Locale.ROOT keeps the lookup independent of the device locale; under Turkish
                // rules, for example, a lowercase i would otherwise uppercase to a dotted capital.
                placeCategory = PlaceCategory.valueOf(typeName.toUpperCase(Locale.ROOT));
            } catch (Exception e) {
                placeCategory = PlaceCategory.UNKNOWN;
            }
            if (placeCategory == null) {
                placeCategory = PlaceCategory.UNKNOWN;
            }
        } else {
            placeCategory = PlaceCategory.UNKNOWN;
        }
        double latitude = landmark.getLatitude();
        double longitude = landmark.getLongitude();
        UserDTO owner = landmark.getOwner();
        // A null owner DTO gives a null User rather than a placeholder.
        User ownerUser = owner != null ? userMapper.toUser(owner) : null;
        return new LandmarkSummary(id, name, placeCategory, latitude, longitude, ownerUser);
    }
}

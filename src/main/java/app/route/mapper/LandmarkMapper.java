/*
 * Maps a full landmark DTO into the Landmark model. It resolves the DTO's type name to a
 * PlaceCategory and maps the owner through UserMapper.
 */
package app.route.mapper;

import app.api.dto.LandmarkDTO;
import app.api.dto.PhoneDTO;
import app.api.dto.UserDTO;
import app.model.PlaceCategory;
import app.model2.Landmark;
import app.model2.User;
import java.util.Locale;

public final class LandmarkMapper {
    public final UserMapper userMapper = new UserMapper();

    public Landmark toLandmark(LandmarkDTO landmark) {
        PlaceCategory placeCategory;
        String id = landmark.getId();
        String name = landmark.getName();
        // The type object is read without a null check; only a null type name takes the UNKNOWN
        // branch.
        if (landmark.getType().getName() != null) {
            String typeName = landmark.getType().getName();
            // type names that match no category fall back to UNKNOWN
            try {
                // Matching uses a locale-independent uppercasing of the type name.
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
        String description = landmark.getDescription();
        PhoneDTO phone = landmark.getPhone();
        // A missing phone object gives a null number here, not an empty string as the federation
        // and policy mappers use.
        String number = phone != null ? phone.getNumber() : null;
        String schedule = landmark.getSchedule();
        String websiteUrl = landmark.getWebsiteUrl();
        UserDTO owner = landmark.getOwner();
        // The owner is optional; when the DTO has none, the Landmark gets a null user.
        User ownerUser = owner != null ? userMapper.toUser(owner) : null;
        // the mask 1024 leaves the last parameter at its default value
        return new Landmark(id, name, placeCategory, latitude, longitude, description, number, schedule, websiteUrl, ownerUser, null, 1024);
    }
}

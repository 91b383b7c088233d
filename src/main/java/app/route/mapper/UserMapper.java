/*
 * Converts users between the API DTO, the User model and the UserRecord stored with routes. A
 * record keeps a single combined name, so turning it back into a User puts the whole name in
 * firstName.
 */
package app.route.mapper;

import app.api.dto.UserDTO;
import app.data.dlo.UserRecord;
import app.model2.User;

public final class UserMapper {
    public User toUser(UserDTO userDTO) {
        String id = userDTO.getId();
        String firstName = userDTO.getFirstName();
        String lastName = userDTO.getLastName();
        String picture = userDTO.getPicture();
        int numFollowedBy = userDTO.getNumFollowedBy();
        return new User(id, firstName, lastName, picture, userDTO.getNumFollowing(), numFollowedBy, userDTO.getNumRoutes());
    }

    public User fromDlo(UserRecord userDLO) {
        // the mask 112 leaves the three counters at their default values
        return new User(userDLO.key, userDLO.name, "", userDLO.picture, 0, 0, 0, 112);
    }

    public UserRecord toUserDlo(UserDTO userDTO) {
        String id = userDTO.getId();
        // The names are joined with one space, and string concatenation turns a null part into the
        // text "null", as in "first null".
        return new UserRecord(id, userDTO.getFirstName() + " " + userDTO.getLastName(), userDTO.getPicture());
    }

    public UserRecord toDloFromUser(User user) {
        return new UserRecord(user.key, user.firstName + " " + user.lastName, user.picture);
    }
}

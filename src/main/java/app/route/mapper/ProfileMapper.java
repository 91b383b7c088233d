/*
 * Builds the Profile model from a profile DTO. It copies the counters and converts each federation
 * subscription through the FederationMapper that FederationDetailMapper holds.
 */
package app.route.mapper;

import app.api.dto.FederationSubscriptionDTO;
import app.model2.Federation;
import app.model2.FederationSubscription;
import app.model2.Profile;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProfileMapper {
    public final FederationDetailMapper federationMapper = new FederationDetailMapper();

    public Profile toProfile(app.api.dto.ProfileDTO profile) {
        String id = profile.getId();
        String firstName = profile.getFirstName();
        String lastName = profile.getLastName();
        String picture = profile.getPicture();
        String email = profile.getEmail();
        int numFollowing = profile.getNumFollowing();
        int numFollowedBy = profile.getNumFollowedBy();
        int numRoutes = profile.getNumRoutes();
        int numPinned = profile.getNumPinned();
        int numLandmarks = profile.getNumLandmarks();
        // This stays null when the DTO has no list, so Profile can receive null rather than an
        // empty list; an empty DTO list gives an empty list.
        List<FederationSubscription> federations = null;
        List<FederationSubscriptionDTO> federationDtos = profile.getFederations();
        if (federationDtos != null) {
            List<FederationSubscriptionDTO> list = federationDtos;
            // collectionSizeOrDefault returns the list's own size, so the ArrayList starts at
            // exactly that capacity; the default of 10 applies only to iterables that are not
            // collections.
            federations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (FederationSubscriptionDTO it : list) {
                // This reaches through to the inner FederationMapper, so only the federation
                // itself is mapped and no phone numbers are selected.
                Federation federation = this.federationMapper.federationMapper.toFederation(it.getFederation());
                // The license name comes before the expiry here, the reverse of the order used for
                // PreferenceItem.
                federations.add(new FederationSubscription(federation, it.getClubName(), it.getLicenseName(), it.getExpiresAt()));
            }
        }
        return new Profile(id, firstName, lastName, picture, email, numFollowing, numFollowedBy, numRoutes, numPinned, numLandmarks, federations);
    }
}

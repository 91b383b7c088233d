/*
 * A Consumer that copies a ProfileDTO response into the store returned by
 * getUserPreferencesWrite(). First name, last name and email are written only when non-null, so a
 * missing one keeps the stored value. A null picture is stored as "", and the five counters are
 * always written, zero included. Federations are rebuilt, one PreferenceItem per subscription, and
 * a null federations list stores an empty list.
 */
package app.repository;

import app.api.dto.FederationDTO;
import app.api.dto.FederationSubscriptionDTO;
import app.api.dto.PhoneDTO;
import app.api.dto.ProfileDTO;
import app.data.prefs.UserStore;
import app.insurance.dpo.PreferenceItem;
import app.route.mapper.FederationDetailMapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class SettingsUpdater<T> implements Consumer {
    public final UserRepositoryImpl repository;
    /**
     * These are the FederationDTO candidates searched by id for each subscription. The list must
     * be non-null whenever the response has at least one subscription, or the check below throws.
     */
    public final List list;

    public SettingsUpdater(UserRepositoryImpl repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public void accept(Object value) {
        ProfileDTO response = (ProfileDTO) value;
        String firstName = response.getFirstName();
        if (firstName != null) {
            this.repository.getUserPreferencesWrite().setFirstName(firstName);
        }
        String lastName = response.getLastName();
        if (lastName != null) {
            this.repository.getUserPreferencesWrite().setLastName(lastName);
        }
        String picture = response.getPicture();
        this.repository.getUserPreferencesWrite().setPicture(picture == null ? "" : picture);
        String email = response.getEmail();
        if (email != null) {
            this.repository.getUserPreferencesWrite().setUserMail(email);
        }
        int following = response.getNumFollowing();
        this.repository.getUserPreferencesWrite().setFollowing(following);
        int followedBy = response.getNumFollowedBy();
        this.repository.getUserPreferencesWrite().setFollowedBy(followedBy);
        int routes = response.getNumRoutes();
        this.repository.getUserPreferencesWrite().setRoutes(routes);
        int pinned = response.getNumPinned();
        this.repository.getUserPreferencesWrite().setPinned(pinned);
        int landmarks = response.getNumLandmarks();
        this.repository.getUserPreferencesWrite().setLandmarks(landmarks);
        Iterable federations = response.getFederations();
        if (federations != null) {
            UserStore userStore = this.repository.getUserPreferencesWrite();
            // Capacity is the subscription count when federations is a Collection, else 10.
            ArrayList<PreferenceItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(federations, 10));
            for (FederationSubscriptionDTO subscription : (Iterable<FederationSubscriptionDTO>) federations) {
                Iterable candidates = this.list;
                Intrinsics.checkNotNullExpressionValue(candidates, "list");
                // A first-match linear search. The loop ends with next = null when the list runs
                // out, or at the first FederationDTO whose id equals the subscription's federation
                // id; Intrinsics.areEqual treats two nulls as equal. With list ids [7, 9],
                // federation id 9 picks the second entry and id 5 gives null. A null
                // getFederation() throws NullPointerException.
                Iterator iterator = candidates.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((FederationDTO) next).getId(), subscription.getFederation().getId()));
                FederationDTO federation = (FederationDTO) next;
                PreferenceItem preferenceItem;
                if (federation != null) {
                    FederationDetailMapper federationDetailMapper = this.repository.getPreferenceMapper();
                    List<PhoneDTO> phones = federation.getPhones();
                    PhoneDTO phone;
                    String number;
                    // The number falls back to "" when phones is null or empty, when its first
                    // entry is null, or when that entry's number is null.
                    if (phones == null || (phone = CollectionsKt.firstOrNull(phones)) == null || (number = phone.getNumber()) == null) {
                        number = "";
                    }
                    List<String> values = this.repository.getMiscMapper().toFederation(federation).phones;
                    // The third argument is index 1 of the phones that
                    // getMiscMapper().toFederation produces, or "" when there are fewer than two:
                    // ["a","b"] gives "b", and ["a"] gives "".
                    preferenceItem = federationDetailMapper.toFederationInfoWithPhones(subscription, number, values.size() >= 2 ? values.get(1) : "");
                } else {
                    // With no matching federation, the subscription alone is mapped, so every
                    // subscription still yields exactly one item.
                    preferenceItem = this.repository.getPreferenceMapper().toFederationInfo(subscription);
                }
                arrayList.add(preferenceItem);
            }
            userStore.setFederations(arrayList);
        } else {
            this.repository.getUserPreferencesWrite().setFederations(CollectionsKt.emptyList());
        }
    }
}

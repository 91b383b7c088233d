/*
 * Builds PreferenceItem objects from federation subscriptions and hands the federation part to
 * FederationMapper. toFederationInfo picks both phone numbers from the federation's own phone
 * list, while toFederationInfoWithPhones takes both numbers from its caller.
 */
package app.route.mapper;

import app.api.dto.FederationSubscriptionDTO;
import app.api.dto.PhoneDTO;
import app.insurance.dpo.PreferenceItem;
import app.model2.Federation;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FederationDetailMapper {

    public final FederationMapper federationMapper = new FederationMapper();

    public PreferenceItem toFederationInfo(FederationSubscriptionDTO federation) {
        Federation federationModel = federationMapper.toFederation(federation.getFederation());
        String clubName = federation.getClubName();
        String expiresAt = federation.getExpiresAt();
        String licenseName = federation.getLicenseName();
        String phone;
        List<PhoneDTO> phones = federation.getFederation().getPhones();
        PhoneDTO phoneDTO;
        // A null list, an empty list or a first entry with no number each give an empty string, so
        // the first phone is never null.
        if (phones == null || (phoneDTO = CollectionsKt.firstOrNull(phones)) == null || (phone = phoneDTO.getNumber()) == null) {
            phone = "";
        }
        // the second phone of the federation, if any, is the international one
        List<String> phones2 = this.federationMapper.toFederation(federation.getFederation()).phones;
        // This index-1 number comes from the mapped list, which has already dropped entries with
        // no number, so it can differ from the second DTO entry. With fewer than two numbers the
        // result is an empty string.
        return new PreferenceItem(federationModel, clubName, expiresAt, licenseName, phone, phones2.size() >= 2 ? phones2.get(1) : "");
    }

    /**
     * No phone is extracted here; both numbers are stored exactly as the caller passed them.
     */
    public PreferenceItem toFederationInfoWithPhones(FederationSubscriptionDTO federation, String phoneHere, String phoneInternational) {
        return new PreferenceItem(this.federationMapper.toFederation(federation.getFederation()), federation.getClubName(), federation.getExpiresAt(), federation.getLicenseName(), phoneHere, phoneInternational);
    }
}

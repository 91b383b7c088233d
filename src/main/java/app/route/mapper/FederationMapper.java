/*
 * Converts a federation DTO into the Federation model and flattens its phone DTOs into a list of
 * number strings.
 */
package app.route.mapper;

import app.api.dto.FederationDTO;
import app.api.dto.PhoneDTO;
import app.model2.Federation;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FederationMapper {
    public Federation toFederation(FederationDTO federation) {
        String id2 = federation.getId();
        String name = federation.getName();
        String acronym = federation.getAcronym();
        String logo = federation.getLogo();
        List<PhoneDTO> phonesDtos = federation.getPhones();
        // A null DTO list leaves this null so the loop is skipped, and the constructor below then
        // gets an empty list, so Federation never receives null phones.
        List<String> phones = phonesDtos != null ? new ArrayList<>() : null;
        if (phones != null) {
            for (PhoneDTO phonesDto : phonesDtos) {
                String number = phonesDto.getNumber();
                // Entries with no number are dropped: two phone DTOs, one of them without a
                // number, give a one-element list.
                if (number != null) {
                    phones.add(number);
                }
            }
        }
        return new Federation(id2, name, acronym, phones != null ? phones : CollectionsKt.<String>emptyList(), logo);
    }
}

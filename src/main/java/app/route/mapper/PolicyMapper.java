/*
 * Moves policies between three shapes: the RoutePhoto record, the Policy model and the API
 * PolicyDTO. toPolicyDlo builds a RoutePhoto from a DTO and its matched insurance, using the same
 * file and phone fallbacks as PolicyListMapper. toPolicy turns a RoutePhoto back into a Policy.
 */
package app.route.mapper;

import app.api.dto.InsuranceDTO;
import app.api.dto.InsuredPolicyDTO;
import app.api.dto.PhoneDTO;
import app.api.dto.PolicyDTO;
import app.api.dto.file.FileDTO;
import app.insurance.dpo.InsuredPolicyDpo;
import app.insurance.dpo.RoutePhoto;
import app.model2.InsuredPolicy;
import app.model2.Policy;
import app.util.files.MiscUtilKt;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PolicyMapper {
    public final InsuredMapper insuredMapper = new InsuredMapper();

    public Policy toPolicy(RoutePhoto policy) {
        String id = policy.policyId;
        String str = policy.insuranceName;
        Date date = policy.initialDate;
        Date date2 = policy.expirationDate;
        int i = policy.price;
        String str2 = policy.currency;
        String str3 = policy.invoice;
        String str4 = policy.particularConditions;
        InsuredPolicyDpo insuredItem = policy.insured;
        // The insured values are copied straight from the stored record, with no parsing and no
        // fallbacks.
        InsuredPolicy insured = new InsuredPolicy(insuredItem.firstName, insuredItem.lastName, insuredItem.email, insuredItem.birthDate, insuredItem.phoneNumber);
        // generalConditions and emergencyNumber fill the two places that toPolicyDlo fills with
        // the insurance file and phone.
        return new Policy(id, str, date, date2, i, str2, str3, str4, policy.generalConditions, insured, policy.emergencyNumber);
    }

    public RoutePhoto toPolicyDlo(PolicyDTO policy, InsuranceDTO insurance) {
        String id = policy.getId();
        String insuranceName = policy.getInsuranceName();
        Date validSince = policy.getValidSince();
        Date validUntil = policy.getValidUntil();
        int amount = policy.getAmount();
        String currency = policy.getCurrency();
        String invoice = policy.getInvoice();
        String termsAndConditions = policy.getTermsAndConditions();
        InsuredPolicyDTO insuredDto = policy.getInsured();
        // The birth date string is parsed with the yyyy-MM-dd pattern before it is stored. The
        // insured DTO must not be null.
        InsuredPolicyDpo insured = new InsuredPolicyDpo(insuredDto.getFirstName(), insuredDto.getLastName(), insuredDto.getDocumentNumber(), MiscUtilKt.parseDate(insuredDto.getBirthDate(), "yyyy-MM-dd"), insuredDto.getEmail());
        List<FileDTO> files;
        FileDTO firstFile;
        String file;
        // The first file of the insurance is used. A missing insurance, file list or file leaves
        // this null.
        if (insurance != null && (files = insurance.getFiles()) != null && (firstFile = CollectionsKt.firstOrNull(files)) != null) {
            file = firstFile.getFile();
        } else {
            file = null;
        }
        PhoneDTO phone;
        String str;
        // The phone falls back to an empty string, so this record never gets a null number here.
        if (insurance == null || (phone = insurance.getPhone()) == null || (str = phone.getNumber()) == null) {
            str = "";
        }
        // The arguments follow the same order as the Policy built in PolicyListMapper, with the
        // amount before the currency.
        return new RoutePhoto(id, insuranceName, validSince, validUntil, amount, currency, invoice, termsAndConditions, file, insured, str);
    }
}

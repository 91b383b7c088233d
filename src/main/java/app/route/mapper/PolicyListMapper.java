/*
 * Turns a paged policy response into PolicyBase items. Each policy DTO becomes a Policy, which the
 * private toPolicy builds together with its InsuredPolicy in one pass. The file and phone come
 * from the insurance whose name matches the policy's insurance name. When the page has a
 * continuation link, a NextRequestPolicy marker is appended after every policy.
 */
package app.route.mapper;

import app.api.dto.InsuranceDTO;
import app.api.dto.InsuredPolicyDTO;
import app.api.dto.PhoneDTO;
import app.api.dto.PoliciesDTO;
import app.api.dto.PolicyDTO;
import app.api.dto.file.FileDTO;
import app.model2.InsuredPolicy;
import app.model2.NextRequestPolicy;
import app.model2.Policy;
import app.model2.PolicyBase;
import app.util.files.MiscUtilKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyListMapper {
    public PolicyMapper policyMapper = new PolicyMapper();

    public List<PolicyBase> toPolicies(PoliciesDTO policy, List<InsuranceDTO> insurances) {
        ArrayList<PolicyBase> items = new ArrayList<>();
        // each policy is paired with the first insurance of the same name
        items.addAll((Collection) policy.getResults().stream().map(policyDTO -> toPolicy(policyDTO, insurances.stream().filter(insurance -> Intrinsics.areEqual(insurance.getName(), policyDTO.getInsuranceName())).findFirst().orElse(null))).collect(Collectors.toList()));
        if (policy.getNext() != null) {
            String next = policy.getNext();
            items.add(new NextRequestPolicy(next));
        }
        return items;
    }

    private Policy toPolicy(PolicyDTO policy, InsuranceDTO insurance) {
        String id = policy.getId();
        String insuranceName = policy.getInsuranceName();
        Date validSince = policy.getValidSince();
        Date validUntil = policy.getValidUntil();
        String currency = policy.getCurrency();
        String invoice = policy.getInvoice();
        int amount = policy.getAmount();
        String termsAndConditions = policy.getTermsAndConditions();
        InsuredPolicyDTO insuredDto = policy.getInsured();
        // The birth date text is parsed with the pattern yyyy-MM-dd, meaning a four-digit year,
        // then a two-digit month and day joined by hyphens. The insured DTO is read without a null
        // check.
        InsuredPolicy insured = new InsuredPolicy(insuredDto.getFirstName(), insuredDto.getLastName(), insuredDto.getDocumentNumber(), MiscUtilKt.parseDate(insuredDto.getBirthDate(), "yyyy-MM-dd"), insuredDto.getEmail());
        List<FileDTO> files;
        FileDTO firstFile;
        String file;
        // Only the first file of the matched insurance is used. No insurance, no file list or an
        // empty list leaves the file null.
        if (insurance != null && (files = insurance.getFiles()) != null && (firstFile = CollectionsKt.firstOrNull(files)) != null) {
            file = firstFile.getFile();
        } else {
            file = null;
        }
        PhoneDTO phone;
        String str;
        // The phone falls back to an empty string, not null, when the insurance, its phone or the
        // number is missing.
        if (insurance == null || (phone = insurance.getPhone()) == null || (str = phone.getNumber()) == null) {
            str = "";
        }
        // The amount comes before the currency and invoice here, in a different order from the one
        // the values were read in.
        return new Policy(id, insuranceName, validSince, validUntil, amount, currency, invoice, termsAndConditions, file, insured, str);
    }
}

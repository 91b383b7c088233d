/*
 * App-facing contract for insurance endpoints: listing offers and submitting a purchase.
 * InsuranceRepository treats a null coverage start date as a purchase without a date.
 */
package app.api.service;

import java.util.Date;
import java.util.List;

import app.api.dto.InsuranceDTO;
import app.api.dto.InsuredDTO;
import app.api.dto.PurchasePolicyResponseDTO;
import io.reactivex.Single;

public interface InsuranceApi {

    Single<List<InsuranceDTO>> getInsurances();

    Single<PurchasePolicyResponseDTO> submitInsurance(String insuranceId,
                                                       Date coverageStartDate,
                                                       InsuredDTO insured);
}

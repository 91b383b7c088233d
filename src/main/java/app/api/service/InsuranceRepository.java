package app.api.service;

import android.annotation.SuppressLint;

import java.util.Date;
import java.util.List;

import app.api.client.RetrofitClient;
import app.api.dto.BuyInsuranceDTO;
import app.api.dto.InsuranceDTO;
import app.api.dto.InsuredDTO;
import app.api.dto.InsuredRequestDTO;
import app.api.dto.PurchasePolicyResponseDTO;
import app.util.files.MiscUtilKt;
import io.reactivex.Single;
import kotlin.jvm.internal.Reflection;

/**
 * Only submitInsurance does more than forward a call to the Retrofit InsuranceApi.
 */
@SuppressLint("CheckResult")
public final class InsuranceRepository implements InsuranceApi {

    public final app.api.service2.InsuranceApi insuranceService;

    public InsuranceRepository(RetrofitClient retrofitClient) {
        insuranceService = (app.api.service2.InsuranceApi) retrofitClient.create(
                Reflection.getOrCreateKotlinClass(app.api.service2.InsuranceApi.class));
    }

    @Override
    public Single<List<InsuranceDTO>> getInsurances() {
        return insuranceService.getInsurances();
    }

    /**
     * With a start date, the dated purchase endpoint receives the date formatted by
     * MiscUtilKt.formatGmt; without one, only the insured is sent, to a different endpoint.
     */
    @Override
    public Single<PurchasePolicyResponseDTO> submitInsurance(String insuranceId,
                                                              Date coverageStartDate,
                                                              InsuredDTO insured) {
        Single<PurchasePolicyResponseDTO> response;
        if (coverageStartDate != null) {
            response = insuranceService.purchaseInsurance(
                    insuranceId,
                    new BuyInsuranceDTO(MiscUtilKt.formatGmt(coverageStartDate), insured)
            );
            // A null stream from the dated call falls back to the undated endpoint, and the start
            // date is then not sent.
            if (response != null) {
                return response;
            }
        }
        response = insuranceService.purchaseInsuredInsurance(insuranceId, new InsuredRequestDTO(insured));
        return response;
    }
}

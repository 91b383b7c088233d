/*
 * Pass-through that exposes InsuranceRepository.getInsurances as getInsurance, returning the
 * repository's Single without adding scheduling, mapping or error handling; the constructor
 * rejects a null repository.
 */
package app.di;

import app.model2.Insurance;
import app.repository.InsuranceRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class InsuranceProvider {
    public final InsuranceRepository insuranceRepository;

    public InsuranceProvider(InsuranceRepository insuranceRepository) {
        Intrinsics.checkNotNullParameter(insuranceRepository, "insuranceRepository");
        this.insuranceRepository = insuranceRepository;
    }

    public final Single<List<Insurance>> getInsurance() {
        return this.insuranceRepository.getInsurances();
    }
}

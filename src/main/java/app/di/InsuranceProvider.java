package app.di;

import app.model2.Insurance;
import app.repository.InsuranceRepository;

import java.util.List;

public final class InsuranceProvider {
    public final InsuranceRepository insuranceRepository;

    public InsuranceProvider(InsuranceRepository insuranceRepository) {
        w.a0.c.j.e(insuranceRepository, "insuranceRepository");
        this.insuranceRepository = insuranceRepository;
    }

    /**
     * Returns the InsuranceRepository result as is; this class neither caches nor maps it.
     */
    public final o4.a.o<List<Insurance>> getInsurance() {
        return this.insuranceRepository.getInsurance();
    }
}

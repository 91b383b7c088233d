/*
 * Declares two insurance operations: loading the insurance list, and buying one insurance for an
 * insured person on a given date. Both return single RxJava results.
 */
package app.repository;

import app.model2.Insurance;
import app.model2.Insured;
import app.model2.PurchaseResponse;
import io.reactivex.Single;
import java.util.Date;
import java.util.List;

public interface InsuranceRepository {
    Single<List<Insurance>> getInsurances();

    Single<PurchaseResponse> buyInsurance(String insuranceId, Date date, Insured insured);
}

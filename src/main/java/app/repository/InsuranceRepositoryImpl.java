package app.repository;

import app.api.service.InsuranceApi;
import app.data.api.dto.InsuranceProvider;
import app.data.api.dto.InsuranceResponse;
import app.api.dto.InsuredDTO;
import app.api.dto.PurchasePolicyResponse;
import app.data.api.dto.request.InsuranceFileResponse;
import app.repository.mapper.InsuranceMapper;
import app.repository.mapper.InsuredMapper;
import app.repository.mapper.PurchaseResponseMapper;
import app.model2.InsuranceFile;
import app.repository.model.InsuranceSummary;
import app.model2.Insured;
import app.model2.PurchaseResponse;
import app.util.date.DateUtils;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Insurance data from InsuranceApi, with responses mapped inline into model objects.
 */
public final class InsuranceRepositoryImpl implements InsuranceRepository {
    public final InsuranceApi insuranceDataSource;
    public final InsuranceMapper insuranceMapper;
    public final InsuredMapper insuredMapper;
    public final PurchaseResponseMapper purchaseResponseMapper;

    public InsuranceRepositoryImpl(InsuranceApi insuranceDataSource) {
        Intrinsics.checkNotNullParameter(insuranceDataSource, "insuranceDataSource");
        this.insuranceDataSource = insuranceDataSource;
        this.insuranceMapper = new InsuranceMapper();
        this.insuredMapper = new InsuredMapper();
        this.purchaseResponseMapper = new PurchaseResponseMapper();
    }

    @Override
    public Single<List<InsuranceSummary>> getInsurances() {
        // The mapper below receives single InsuranceResponse items. toList() then gathers the
        // results in order, so an empty API list gives an empty list.
        Flowable flowable = this.insuranceDataSource.getInsurances().flattenAsFlowable(InsuranceListPassthroughFunction.INSTANCE).map(new Function() {
            @Override
            public Object apply(Object obj) {
                InsuranceResponse insurance = (InsuranceResponse) obj;
                Intrinsics.checkNotNullParameter(insurance, "it");
                InsuranceMapper insuranceMapper = InsuranceRepositoryImpl.this.insuranceMapper;
                Objects.requireNonNull(insuranceMapper);
                Intrinsics.checkNotNullParameter(insurance, "insurance");
                String id = insurance.getId();
                String name = insurance.getName();
                String description = insurance.getDescription();
                int price = insurance.getPrice();
                String currency = insurance.getCurrency();
                Iterable files = insurance.getFiles();
                ArrayList<InsuranceFile> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                // Each file keeps only its name, url and type. An insurance with no files gets an
                // empty list.
                for (InsuranceFileResponse file : (Iterable<InsuranceFileResponse>) files) {
                    Objects.requireNonNull(insuranceMapper.fileMapper);
                    Intrinsics.checkNotNullParameter(file, "file");
                    list.add(new InsuranceFile(file.getName(), file.getUrl(), file.getType()));
                }
                int duration = insurance.getDuration();
                InsuranceProvider provider = insurance.getProvider();
                String providerName;
                // A missing provider or provider name becomes "", so providerName is never null.
                if (provider == null || (providerName = provider.getName()) == null) {
                    providerName = "";
                }
                return new InsuranceSummary(id, name, description, price, currency, duration, list, providerName);
            }
        });
        Single single = flowable.toList();
        Intrinsics.checkNotNullExpressionValue(single, "insuranceDataSource.getI\u2026) }\n            .toList()");
        return single;
    }

    @Override
    public Single<PurchaseResponse> buyInsurance(String insuranceId, Date date, Insured insured) {
        Intrinsics.checkNotNullParameter(insuranceId, "insuranceId");
        Intrinsics.checkNotNullParameter(insured, "insured");
        InsuranceApi insuranceApi = this.insuranceDataSource;
        Objects.requireNonNull(this.insuredMapper);
        Intrinsics.checkNotNullParameter(insured, "insured");
        // The birth date is sent as yyyy-MM-dd text, for example 1990-03-07. date is passed to the
        // API without a null check.
        Single single = insuranceApi.buyInsurance(insuranceId, date, new InsuredDTO(insured.firstName, insured.lastName, insured.documentId, insured.email, DateUtils.format(insured.birthDate, "yyyy-MM-dd"), insured.phone)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                PurchasePolicyResponse response = (PurchasePolicyResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                Objects.requireNonNull(InsuranceRepositoryImpl.this.purchaseResponseMapper);
                Intrinsics.checkNotNullParameter(response, "purchasePolicyResponse");
                // Start and end dates are parsed from the response text, and the other fields are
                // copied unchanged.
                return new PurchaseResponse(response.getPolicyId(), DateUtils.parseDate(response.getStartDate(), null, 1), DateUtils.parseDate(response.getEndDate(), null, 1), response.getDocumentUrl(),
                        response.getAmount(), response.getStatus());
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "insuranceDataSource.buyI\u2026yResponseMapper.map(it) }");
        return single;
    }
}

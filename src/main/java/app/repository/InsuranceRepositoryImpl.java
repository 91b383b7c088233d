/*
 * Implements InsuranceRepository on top of InsuranceApi, turning transfer objects into app models
 * inline. getInsurances flattens the API's list into single items, converts each InsuranceDTO
 * (with its files and phone) into an Insurance, and collects them back into one list. buyInsurance
 * builds an InsuredDTO with the birth date as text, submits it with the insurance id and date, and
 * converts the purchase reply into a PurchaseResponse with parsed validity dates. The three mapper
 * fields are created in the constructor and only checked for null, while the field copying happens
 * in this class.
 */
package app.repository;

import app.api.service.InsuranceApi;
import app.api.dto.InsuranceDTO;
import app.api.dto.InsuredDTO;
import app.api.dto.PhoneDTO;
import app.api.dto.PurchasePolicyResponseDTO;
import app.api.dto.file.FileDTO;
import app.repository.mapper.InsuranceMapper;
import app.route.mapper.InsuredMapper;
import app.repository.mapper.PurchaseResponseMapper;
import app.model2.InsuranceFile;
import app.model2.Insurance;
import app.model2.Insured;
import app.model2.PurchaseResponse;
import app.util.files.MiscUtilKt;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceRepositoryImpl implements InsuranceRepository {
    /**
     * Sole remote source. Every result this class returns comes from one of its calls.
     */
    public final InsuranceApi insuranceDataSource;
    /**
     * Its fileMapper is null-checked once per insurance file, but the files are converted inline.
     */
    public final InsuranceMapper insuranceMapper;
    public final InsuredMapper insuredMapper;
    public final PurchaseResponseMapper purchaseResponseMapper;

    /**
     * The mappers are built here, so only the API is injected. A null API throws before any field
     * is set.
     */
    public InsuranceRepositoryImpl(InsuranceApi insuranceDataSource) {
        Intrinsics.checkNotNullParameter(insuranceDataSource, "insuranceDataSource");
        this.insuranceDataSource = insuranceDataSource;
        this.insuranceMapper = new InsuranceMapper();
        this.insuredMapper = new InsuredMapper();
        this.purchaseResponseMapper = new PurchaseResponseMapper();
    }

    @Override
    public Single<List<Insurance>> getInsurances() {
        // The mapper below receives single InsuranceDTO items. toList() then gathers the
        // results in order, so an empty API list gives an empty list.
        Flowable flowable = this.insuranceDataSource.getInsurances().flattenAsFlowable(InsuranceListPassthroughFunction.INSTANCE).map(new Function() {
            // Runs once per InsuranceDTO. An exception thrown here ends the stream, and the whole
            // list result fails with it.
            @Override
            public Object apply(Object obj) {
                InsuranceDTO insurance = (InsuranceDTO) obj;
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
                // Each file keeps its type, language and file url. An insurance with no files gets an
                // empty list.
                for (FileDTO file : (Iterable<FileDTO>) files) {
                    Objects.requireNonNull(insuranceMapper.fileMapper);
                    Intrinsics.checkNotNullParameter(file, "file");
                    list.add(new InsuranceFile(file.getType(), file.getLanguage(), file.getFile()));
                }
                int duration = insurance.getDuration();
                PhoneDTO phone = insurance.getPhone();
                String phoneNumber;
                // A missing phone or phone number becomes "", so phoneNumber is never null.
                if (phone == null || (phoneNumber = phone.getNumber()) == null) {
                    phoneNumber = "";
                }
                // Arguments follow the Insurance constructor order: id, name, description, price,
                // currency, duration, files, phone number.
                return new Insurance(id, name, description, price, currency, duration, list, phoneNumber);
            }
        });
        // toList emits once, after the flattened stream completes. An API error reaches the caller
        // as the Single's error.
        Single single = flowable.toList();
        Intrinsics.checkNotNullExpressionValue(single, "insuranceDataSource.getI\u2026) }\n            .toList()");
        return single;
    }

    /**
     * insuranceId and insured must be non-null. The date is passed to the API without a not-null
     * check.
     */
    @Override
    public Single<PurchaseResponse> buyInsurance(String insuranceId, Date date, Insured insured) {
        Intrinsics.checkNotNullParameter(insuranceId, "insuranceId");
        Intrinsics.checkNotNullParameter(insured, "insured");
        InsuranceApi insuranceApi = this.insuranceDataSource;
        Objects.requireNonNull(this.insuredMapper);
        Intrinsics.checkNotNullParameter(insured, "insured");
        // The birth date is formatted as "yyyy-MM-dd", so 5 March 1990 is sent as "1990-03-05".
        // The other insured fields are copied as they are.
        Single single = insuranceApi.submitInsurance(insuranceId, date, new InsuredDTO(insured.firstName, insured.lastName, insured.dni, insured.email, MiscUtilKt.formatWithPattern(insured.birthDate, "yyyy-MM-dd"), insured.phoneNumber)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                PurchasePolicyResponseDTO response = (PurchasePolicyResponseDTO) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                Objects.requireNonNull(InsuranceRepositoryImpl.this.purchaseResponseMapper);
                Intrinsics.checkNotNullParameter(response, "purchasePolicyResponse");
                // Both validity strings go through MiscUtilKt.parseDateDefault. The id, client
                // secret, amount and currency are copied unchanged.
                return new PurchaseResponse(response.getId(), MiscUtilKt.parseDateDefault(response.getValidSince(), null, 1), MiscUtilKt.parseDateDefault(response.getValidUntil(), null, 1), response.getClientSecret(),
                        response.getAmount(), response.getCurrency());
            }
        });
        // Throws at once if submitInsurance returned null rather than a Single.
        Intrinsics.checkNotNullExpressionValue(single, "insuranceDataSource.buyI\u2026yResponseMapper.map(it) }");
        return single;
    }
}

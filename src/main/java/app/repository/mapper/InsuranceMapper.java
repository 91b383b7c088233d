package app.repository.mapper;

/**
 * Holds the mapper of the insurance files; InsuranceRepositoryImpl maps inline.
 */
public final class InsuranceMapper {
    public final InsuranceFileMapper fileMapper = new InsuranceFileMapper();
}

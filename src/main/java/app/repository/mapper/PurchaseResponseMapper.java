package app.repository.mapper;

/**
 * Declares no fields or methods: the repository that holds it maps inline.
 */
public final class PurchaseResponseMapper {
}

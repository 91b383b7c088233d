package app.data.places;

/**
 * The source of place search results behind PlacesRepository. Declares no members: the app's
 * place search (PlacesSearcher.searchPlaces) answers an empty list without asking it.
 */
public final class PlacesDataSource {
}

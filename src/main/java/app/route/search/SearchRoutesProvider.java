package app.route.search;

public final class SearchRoutesProvider implements l4.a.i.a<SearchRoutesScreen> {
	@Override
	public w.a.e_2<? extends SearchRoutesScreen> a(String s) {
		// Always resolves to SearchRoutesPresenter, whatever string is passed.
		return w.a0.c.x.a(SearchRoutesPresenter.class);
	}
}

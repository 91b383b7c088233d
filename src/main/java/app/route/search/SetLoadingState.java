package app.route.search;

/**
 * Carries the loading value fixed at creation.
 */
public final class SetLoadingState extends w.a0.c.l implements w.a0.b.l {
	public final boolean loading;
	
	public SetLoadingState(boolean loading) {
		super(1);
		this.loading = loading;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.setLoading(this.loading);
		return w.t.a;
	}
}

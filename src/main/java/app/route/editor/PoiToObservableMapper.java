package app.route.editor;

import app.model2.Poi;
import w.a0.c.j;

public final class PoiToObservableMapper<T, R> implements o4.a.w.e_2 {
	public final RecordPresenter presenter;

	public PoiToObservableMapper(RecordPresenter recordPresenter) {
		this.presenter = recordPresenter;
	}

	@Override
	public final Object a(Object value) {
		Poi poi = (Poi) value;
		j.e(poi, "poi");
		Long id = poi.id;
		// Only POIs with an id get a repository delete and a follow-up removal from the list. For
		// the rest, the fallback is returned and the list stays untouched.
		o4.a.a completable = id != null ? presenter.currentRouteUseCase.poiRepository.deletePoi(id.longValue()).l(new RemoveFromQueueRunnable(this, poi)) : o4.a.x.e.a.g.a;
		return completable;
	}
}

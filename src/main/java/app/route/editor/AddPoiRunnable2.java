/*
 * RxJava Action that adds the captured poi to the presenter's pois collection when run; the poi
 * and presenter are fixed at construction.
 */
package app.route.editor;

import app.model2.Poi;
import io.reactivex.functions.Action;

public final class AddPoiRunnable2 implements Action {
	public final Poi poi;

	public final RecordPresenter presenter;

	public AddPoiRunnable2(Poi poi, RecordPresenter recordPresenter) {
		this.poi = poi;
		this.presenter = recordPresenter;
	}

	@Override
	public final void run() {
		presenter.pois.add(poi);
	}
}

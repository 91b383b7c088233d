/*
 * RxJava Action that removes the captured media item from the captured poi's pictures list when
 * run; List.remove(Object) deletes only the first element equal to it.
 */
package app.route.editor;

import app.model2.Media;
import app.model2.Poi;
import java.util.List;
import io.reactivex.functions.Action;

public final class RemovePoiRunnable implements Action {
	public final Media poi;

	public final Poi route;

	public final List list;

	public RemovePoiRunnable(Media media, Poi poi, RecordPresenter recordPresenter, List list) {
		this.poi = media;
		this.route = poi;
		this.list = list;
	}

	@Override
	public final void run() {
		List pictures = route.pictures;
		pictures.remove(poi);
	}
}

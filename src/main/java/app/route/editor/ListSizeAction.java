package app.route.editor;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Map-view action that shows the counter with the size of the captured list; the size is read when
 * the action runs, so changes made to the list before then are counted.
 */
public final class ListSizeAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final List list;

	public ListSizeAction(List list) {
		super(1);
		this.list = list;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.showCount(true, list.size());
		return Unit.INSTANCE;
	}
}

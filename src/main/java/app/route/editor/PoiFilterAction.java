/*
 * Picks the next screen from a loaded list. It keeps only the Policy items and looks for the first
 * one whose expiration date is still in the future. If one is found, it hides the loading
 * indicator and queues RouteSheetAction; if none is found, it routes to the editor with an empty
 * bundle.
 */
package app.route.editor;

import app.model2.Policy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Date;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoiFilterAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
	public final RecordPresenter presenter;

	public PoiFilterAction(RecordPresenter recordPresenter) {
		super(1);
		this.presenter = recordPresenter;
	}

	@Override
	public final Unit invoke(List<?> list) {
		// Items of other types are skipped, so a list with no Policy behaves like one in which
		// every policy has expired.
		ArrayList policies = new ArrayList();
		for (Object item : list) {
			if (item instanceof Policy) {
				policies.add(item);
			}
		}
		Iterator iterator = policies.iterator();
		Object next;
		while (true) {
			// Running out of items leaves next null, and a null next selects the editor branch
			// below.
			if (!iterator.hasNext()) {
				next = null;
				break;
			}
			// Each comparison uses a fresh current time: a date one second ahead passes, while a
			// date equal to now gives 0 and does not.
			next = iterator.next();
			// stop at the first policy whose expiration value is positive
			if (((Policy) next).expirationDate.compareTo(new Date()) > 0) {
				break;
			}
		}
		Policy policy = (Policy) next;
		if (policy != null) {
			presenter.whenViewReady(DisableIndicatorAction.instance);
			presenter.whenViewReady(new RouteSheetAction(this));
		} else {
			presenter.whenRouterReady(EmptyBundleAction.instance);
		}
		return Unit.INSTANCE;
	}
}

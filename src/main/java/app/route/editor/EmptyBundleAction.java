/*
 * Stateless router action that calls RecordView.showEditor with a new, empty Bundle;
 * PoiFilterAction queues it through whenRouterReady when no Policy in its list is still unexpired.
 */
package app.route.editor;

import android.os.Bundle;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyBundleAction extends Lambda<Unit> implements Function1<RecordView, Unit> {
	public static final EmptyBundleAction instance = new EmptyBundleAction();

	public EmptyBundleAction() {
		super(1);
	}

	@Override
	public final Unit invoke(RecordView recordView) {
		Bundle bundle = new Bundle();

		recordView.showEditor(bundle);
		return Unit.INSTANCE;
	}
}

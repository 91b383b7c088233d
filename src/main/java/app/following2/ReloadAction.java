/*
 * Zero-argument retry callback given to the view; it reaches the presenter through
 * SetRetryListenerAction and ErrorSubscriber.outer and reruns subscribeRoutes.
 */
package app.following2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction extends Lambda implements Function0 {

	public final SetRetryListenerAction parent;

	public ReloadAction(final SetRetryListenerAction parent) {
		super(0);
		this.parent = parent;
	}

	@Override
	public Object invoke() {
		parent.callback.outer.subscribeRoutes();
		return Unit.INSTANCE;
	}
}

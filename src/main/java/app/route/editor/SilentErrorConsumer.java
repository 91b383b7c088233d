/*
 * RxJava Consumer of Throwable whose shared instance serves as an onError handler that drops the
 * error, just as DismissErrorConsumer does.
 */
package app.route.editor;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer<T> implements Consumer<Throwable> {
	public static final SilentErrorConsumer<Object> instance = new SilentErrorConsumer<>();

	@Override
	public final void accept(Throwable error) {
		// errors are intentionally ignored
	}
}

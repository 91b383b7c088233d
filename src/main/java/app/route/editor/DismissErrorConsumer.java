/*
 * RxJava error consumer whose shared instance can be passed as an onError handler, so a failure
 * ends the stream without being reported further.
 */
package app.route.editor;

import io.reactivex.functions.Consumer;

public final class DismissErrorConsumer<T> implements Consumer<Throwable> {
	public static final DismissErrorConsumer<Object> instance = new DismissErrorConsumer<>();


	@Override
	public final void accept(Throwable error) {
		// errors are intentionally ignored
	}
}

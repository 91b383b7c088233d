package app.route.editor;

/**
 * Behaves like SilentErrorConsumer: every error is dropped, and one instance is shared.
 */
public final class DismissErrorConsumer<T> implements o4.a.w.d<Throwable> {
	public static final DismissErrorConsumer<Object> instance = new DismissErrorConsumer<>();


	@Override
	public final void i(Throwable error) {
		// errors are intentionally ignored
	}
}

package app.route.editor;

/**
 * Keeps no state, so one shared instance serves every type parameter.
 */
public final class SilentErrorConsumer<T> implements o4.a.w.d<Throwable> {
	public static final SilentErrorConsumer<Object> instance = new SilentErrorConsumer<>();

	@Override
	public final void i(Throwable error) {
		// errors are intentionally ignored
	}
}

package app.following2;

import app.model.RecorderState;

import w.a0.c.j;

public final class IsNotIdleMapper<T, R> implements o4.a.w.e_2 {

	public static final IsNotIdleMapper INSTANCE = new IsNotIdleMapper<>();

	@Override
	public Object a(final Object o) {
		final RecorderState it = (RecorderState) o;
		j.e(it, "it");
		// Every state except IDLE maps to true.
		return it != RecorderState.IDLE;
	}
}

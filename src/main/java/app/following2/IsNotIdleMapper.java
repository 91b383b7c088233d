/*
 * RxJava mapper from RecorderState to Boolean: IDLE gives false and any other state gives true.
 * The presenter uses it to build hasActiveRoute.
 */
package app.following2;

import app.model.RecorderState;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class IsNotIdleMapper<T, R> implements Function {

	public static final IsNotIdleMapper INSTANCE = new IsNotIdleMapper<>();

	@Override
	public Object apply(final Object o) {
		final RecorderState it = (RecorderState) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return it != RecorderState.IDLE;
	}
}

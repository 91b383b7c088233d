/*
 * PolicyBase subtype that holds a single non-null string in next, with equality and hash taken
 * straight from that string.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NextRequestPolicy extends PolicyBase {
	@NotNull
	public final String next;

	public NextRequestPolicy(@NotNull String next) {
		Intrinsics.checkParameterIsNotNull(next, "next");
		this.next = next;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof NextRequestPolicy) {
				NextRequestPolicy that = (NextRequestPolicy) o;
				if (Intrinsics.areEqual(this.next, that.next)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String nextValue = this.next;
		// The hash equals next.hashCode(), so it matches a NextRequestUser with the same string,
		// though the two never compare equal.
		return nextValue != null ? nextValue.hashCode() : 0;
	}

	@NotNull
	@Override
	public String toString() {
		return "NextRequestPolicy(next=" + this.next + ")";
	}
}

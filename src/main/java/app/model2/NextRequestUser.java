/*
 * UserBase subtype that holds a single non-null string in next; equals compares only that string,
 * and hashCode returns its hash.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NextRequestUser extends UserBase {
	@NotNull
	public final String next;

	public NextRequestUser(@NotNull String next) {
		Intrinsics.checkParameterIsNotNull(next, "next");
		this.next = next;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof NextRequestUser) {
				NextRequestUser that = (NextRequestUser) o;
				if (Intrinsics.areEqual(this.next, that.next)) {
					return true;
				}
			}

			// Any object that is not a NextRequestUser, including a User, compares unequal.
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String nextValue = this.next;
		return nextValue != null ? nextValue.hashCode() : 0;
	}

	@NotNull
	@Override
	public String toString() {
		return "NextRequestUser(next=" + this.next + ")";
	}
}

/*
 * LandmarkBase subtype that carries only a non-null list of strings in next. Equality is
 * List.equals on that list, which is order-sensitive, and the hash is exactly the list's hash.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NextRequestLandmarkSummary extends LandmarkBase {
	@NotNull
	public final List<String> next;

	public NextRequestLandmarkSummary(@NotNull List<String> next) {
		Intrinsics.checkParameterIsNotNull(next, "next");
		this.next = next;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof NextRequestLandmarkSummary) {
				NextRequestLandmarkSummary that = (NextRequestLandmarkSummary) o;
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
		List<String> nextList = this.next;
		// Equal lists in a NextRequestRouteSummary give the same hash, yet equals returns false
		// because the instanceof test differs.
		return nextList != null ? nextList.hashCode() : 0;
	}

	@NotNull
	public String toString() {
		return "NextRequestLandmarkSummary(next=" + this.next + ")";
	}
}

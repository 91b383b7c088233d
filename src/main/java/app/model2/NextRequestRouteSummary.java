/*
 * RouteBase subtype that holds a non-null list of strings in next. The constructor keeps the
 * caller's list, so later changes to that list change equals and hashCode.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NextRequestRouteSummary extends RouteBase {
	@NotNull
	public final List<String> next;

	public NextRequestRouteSummary(@NotNull List<String> next) {
		Intrinsics.checkParameterIsNotNull(next, "next");
		this.next = next;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof NextRequestRouteSummary) {
				NextRequestRouteSummary that = (NextRequestRouteSummary) o;
				// List.equals compares size and elements in order, so ["a","b"] and ["b","a"]
				// differ.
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
		return nextList != null ? nextList.hashCode() : 0;
	}

	@NotNull
	public String toString() {
		return "NextRequestRouteSummary(next=" + this.next + ")";
	}
}

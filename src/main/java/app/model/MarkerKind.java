/*
 * Three marker kinds, OFFICIAL, PINNED and OTHER, plus a static Companion built with a null
 * marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MarkerKind{
	OFFICIAL,
	PINNED,
	OTHER;

	public static final Companion Companion = new Companion(null);

	MarkerKind() {
	}

	public static final class Companion{

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}

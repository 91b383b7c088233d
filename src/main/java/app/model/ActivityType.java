/*
 * Twelve activity kinds ending with UNKNOWN, plus a static Companion instance whose constructor
 * takes a DefaultConstructorMarker, here null.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ActivityType{
	WALK,
	HIKE,
	RUN,
	TRAIL_RUN,
	BIKE,
	MOUNTAIN_BIKE,
	SCRAMBLE,
	TREK,
	NORDIC_WALK,
	SKI,
	RAQUETTES,
	UNKNOWN;

	public static final Companion Companion = new Companion(null);

	ActivityType() {
	}
	
	public static final class Companion{

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}

/*
 * Four account states, ACTIVE through HOLD, plus a static Companion instance built with a null
 * marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AccountStatus{
	ACTIVE,
	PAUSED,
	EXPIRED,
	HOLD;

	public static final Companion Companion = new Companion(null);

	AccountStatus() {
	}

	public static final class Companion{

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}

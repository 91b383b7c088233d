package app.model;

/**
 * Account states; the Companion constructor ignores its marker argument.
 */
public enum AccountStatus{
	ACTIVE,
	PAUSED,
	EXPIRED,
	HOLD;

	public static final Companion Companion = new Companion(null);

	AccountStatus() {
	}

	public static final class Companion{

		public Companion(w.a0.c.f defaultConstructorMarker) {
		}
	}
}

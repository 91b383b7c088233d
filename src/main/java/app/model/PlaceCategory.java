package app.model;

import java.io.Serializable;

/**
 * Serialized by constant name, so renaming a constant breaks stored values.
 */
public enum PlaceCategory implements Serializable{
	REFUGE,
	CAMPING,
	COUNTRY_HOUSE,
	HOTEL,
	HOSTEL,
	RESTAURANT,
	BAR,
	TOURIST_OFFICE,
	SHOP,
	UNKNOWN;

	public static final Companion Companion = new Companion(null);

	PlaceCategory() {
	}

	public static final class Companion{

		public Companion(w.a0.c.f defaultConstructorMarker) {
		}
	}
}

/*
 * Ten place categories ending with UNKNOWN, with an empty static Companion; declaring Serializable
 * adds nothing, since every Java enum is already serializable.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}

/*
 * Compact landmark form with id, name, category, coordinates and an optional User; as a
 * LandmarkBase subtype it can be held by the same reference type as NextRequestLandmarkSummary.
 * Unlike Landmark, the id here is required to be non-null. Equality and hashing cover all six
 * fields.
 */
package app.model2;

import app.model.PlaceCategory;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LandmarkSummary extends LandmarkBase {
	@NotNull
	public final String id;
	@NotNull
	public final String name;
	@NotNull
	public final PlaceCategory type;
	public final double latitude;
	public final double longitude;
	/**
	 * user is optional, and two summaries with null users are equal on that field.
	 */
	@Nullable
	public final User user;

	public LandmarkSummary(@NotNull String id,
	                       @NotNull String name,
	                       @NotNull PlaceCategory type,
	                       double latitude,
	                       double longitude,
	                       @Nullable User user) {
		Intrinsics.checkParameterIsNotNull(id, "id");
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(type, "type");
		this.id = id;
		this.name = name;
		this.type = type;
		this.latitude = latitude;
		this.longitude = longitude;
		this.user = user;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof LandmarkSummary) {
				LandmarkSummary that = (LandmarkSummary) o;
				// Coordinates compare with Double.compare, matching Double.hashCode: NaN equals
				// NaN, while 0.0 and -0.0 differ.
				if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type) && Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0 && Intrinsics.areEqual(this.user, that.user)) {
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
		int result = (this.id != null ? this.id.hashCode() : 0) * 31;
		result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
		result = (((result + (this.type != null ? this.type.hashCode() : 0)) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31;
		// A null user contributes 0, so a null user and a User whose hash is 0 give the same final
		// hash.
		return result + (this.user != null ? this.user.hashCode() : 0);
	}

	@NotNull
	public String toString() {
		return "LandmarkSummary(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", user=" + this.user + ")";
	}
}

/*
 * Serializable place record with a name, a PlaceCategory, coordinates, optional contact and
 * description text, an optional owning User and a list of Media. The constructor takes a bitmask
 * that can override id and medias before the null checks run, so the mask decides what gets
 * validated. Equality and hashing cover every field, including the medias list, which can be
 * reassigned after construction.
 */
package app.model2;

import app.model.PlaceCategory;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Landmark implements Serializable {
	@Nullable
	public final String id;
	@NotNull
	public final String name;
	@NotNull
	public final PlaceCategory type;
	public final double latitude;
	public final double longitude;
	@Nullable
	public final String description;
	@Nullable
	public final String phone;
	@Nullable
	public final String schedule;
	@Nullable
	public final String websiteUrl;
	@Nullable
	public final User owner;
	/**
	 * medias is the only non-final field. Assigning a new list, or changing the current one,
	 * changes equals and hashCode, so a Landmark should not be altered while it is held in a
	 * hash-based collection.
	 */
	@NotNull
	public List<Media> medias;

	// Bit 1 of defaultsMask leaves id null, bit 0x400 starts with an empty media list
	public Landmark(@Nullable String id,
	                @NotNull String name,
	                @NotNull PlaceCategory type,
	                double latitude,
	                double longitude,
	                @Nullable String description,
	                @Nullable String phone,
	                @Nullable String schedule,
	                @Nullable String websiteUrl,
	                @Nullable User owner,
	                List<Media> medias,
	                int defaultsMask) {
		// The mask is applied to local values first, so a null medias argument is accepted when
		// bit 0x400 is set. For example, mask 0x401 yields a null id and a fresh empty ArrayList.
		List<Media> mediaList = medias;
		if ((defaultsMask & 1) != 0) {
			id = null;
		}
		if ((defaultsMask & 0x400) != 0) {
			mediaList = new ArrayList<>();
		}
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(type, "type");
		Intrinsics.checkParameterIsNotNull(mediaList, "medias");
		this.id = id;
		this.name = name;
		this.type = type;
		this.latitude = latitude;
		this.longitude = longitude;
		this.description = description;
		this.phone = phone;
		this.schedule = schedule;
		this.websiteUrl = websiteUrl;
		this.owner = owner;
		this.medias = mediaList;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Landmark) {
				Landmark that = (Landmark) o;
				// Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
				// This keeps equals consistent with Double.hashCode below.
				if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type) && Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0 && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.schedule, that.schedule) && Intrinsics.areEqual(this.websiteUrl, that.websiteUrl) && Intrinsics.areEqual(this.owner, that.owner) && Intrinsics.areEqual(this.medias, that.medias)) {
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
		// type, latitude and longitude are folded in one step, with each running value multiplied
		// by 31 before the next field is added.
		result = (((result + (this.type != null ? this.type.hashCode() : 0)) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31;
		result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
		result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
		result = (result + (this.schedule != null ? this.schedule.hashCode() : 0)) * 31;
		result = (result + (this.websiteUrl != null ? this.websiteUrl.hashCode() : 0)) * 31;
		result = (result + (this.owner != null ? this.owner.hashCode() : 0)) * 31;
		return result + (this.medias != null ? this.medias.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "Landmark(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", description=" + this.description + ", phone=" + this.phone + ", schedule=" + this.schedule + ", websiteUrl=" + this.websiteUrl + ", owner=" + this.owner + ", medias=" + this.medias + ")";
	}
}

/*
 * Serializable user profile keyed by a required string, with a first name, last name and picture
 * that are optional and reassignable, plus three fixed int counters. The eight-argument
 * constructor resets picture to null and chosen counters to 0 by mask bit, then delegates to the
 * seven-argument constructor, which checks the key. Equals and hashCode cover all seven fields,
 * including the mutable ones.
 */
package app.model2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class User extends UserBase implements Serializable {
	@NotNull
	public final String key;
	/**
	 * firstName, lastName and picture can be reassigned and feed equals and hashCode, so changing
	 * them while the User is in a HashSet or is a HashMap key makes it unfindable there.
	 */
	@Nullable
	public String firstName;
	@Nullable
	public String lastName;
	@Nullable
	public String picture;
	public final int numFollowing;
	public final int numFollowedBy;
	public final int numRoutes;

	// Bits of defaultsMask select default values for picture (8) and the counters (0x10, 0x20, 0x40)
	public User(String key, String firstName, String lastName, String picture, int numFollowing, int numFollowedBy, int numRoutes, int defaultsMask) {
		// key, firstName and lastName pass through unchanged whatever the mask. For example, mask
		// 0x18 gives a null picture and numFollowing 0 while keeping numFollowedBy and numRoutes.
		this(key, firstName, lastName, (defaultsMask & 8) != 0 ? null : picture, (defaultsMask & 0x10) != 0 ? 0 : numFollowing,
				(defaultsMask & 0x20) != 0 ? 0 : numFollowedBy, (defaultsMask & 0x40) != 0 ? 0 : numRoutes);
	}

	public User(@NotNull String key, @Nullable String firstName, @Nullable String lastName, @Nullable String picture, int numFollowing, int numFollowedBy, int numRoutes) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		this.key = key;
		this.firstName = firstName;
		this.lastName = lastName;
		this.picture = picture;
		this.numFollowing = numFollowing;
		this.numFollowedBy = numFollowedBy;
		this.numRoutes = numRoutes;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof User) {
				User that = (User) o;
				if (Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.picture, that.picture) && this.numFollowing == that.numFollowing && this.numFollowedBy == that.numFollowedBy && this.numRoutes == that.numRoutes) {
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
		int result = (this.key != null ? this.key.hashCode() : 0) * 31;
		result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
		result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
		// The three counters are added as raw ints, with each running value multiplied by 31
		// between them.
		return (((result + (this.picture != null ? this.picture.hashCode() : 0)) * 31 + this.numFollowing) * 31 + this.numFollowedBy) * 31 + this.numRoutes;
	}

	@NotNull
	@Override
	public String toString() {
		return "User(key=" + this.key + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", picture=" + this.picture + ", numFollowing=" + this.numFollowing + ", numFollowedBy=" + this.numFollowedBy + ", numRoutes=" + this.numRoutes + ")";
	}
}

/*
 * Immutable value holder that pairs a Federation with three required strings for the club, the
 * licence and an expiry. Equality, hashing and the text form are all built from the same four
 * fields in declaration order, so two instances with equal fields are interchangeable as map keys
 * or set members.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FederationSubscription {
	@NotNull
	public final Federation federation;
	@NotNull
	public final String clubName;
	@NotNull
	public final String licenseName;
	@NotNull
	public final String expiresAt;

	public FederationSubscription(@NotNull Federation federation,
	                              @NotNull String club_name,
	                              @NotNull String license_name,
	                              @NotNull String expires_at) {
		// Each check throws at once, naming the parameter, if the argument is null, so a partly
		// filled instance is never built.
		Intrinsics.checkParameterIsNotNull(federation, "federation");
		Intrinsics.checkParameterIsNotNull(club_name, "club_name");
		Intrinsics.checkParameterIsNotNull(license_name, "license_name");
		Intrinsics.checkParameterIsNotNull(expires_at, "expires_at");

		this.federation = federation;
		this.clubName = club_name;
		this.licenseName = license_name;
		this.expiresAt = expires_at;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof FederationSubscription) {
				FederationSubscription that = (FederationSubscription) o;
				// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals;
				// expiresAt is compared as text, so differently formatted strings count as
				// different.
				if (Intrinsics.areEqual(this.federation, that.federation) && Intrinsics.areEqual(this.clubName, that.clubName) && Intrinsics.areEqual(this.licenseName, that.licenseName) && Intrinsics.areEqual(this.expiresAt, that.expiresAt)) {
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
		// The fields are folded with multiplier 31. For field hashes a, b, c and d the result is
		// ((a*31+b)*31+c)*31+d, wrapping on int overflow.
		int result = (this.federation != null ? this.federation.hashCode() : 0) * 31;
		result = (result + (this.clubName != null ? this.clubName.hashCode() : 0)) * 31;
		result = (result + (this.licenseName != null ? this.licenseName.hashCode() : 0)) * 31;
		return result + (this.expiresAt != null ? this.expiresAt.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "FederationSubscription(federation=" + this.federation + ", club_name=" + this.clubName + ", license_name=" + this.licenseName + ", expires_at=" + this.expiresAt + ")";
	}
}

/*
 * Immutable person record with names, email, birth date and phone number, which are the Insured
 * fields without dni. Every field must be non-null, and equals, hashCode and toString cover all
 * five in declaration order. An InsuredPolicy never equals an Insured with the same values,
 * because the instanceof test fails first.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InsuredPolicy {
	@NotNull
	public final String firstName;
	@NotNull
	public final String lastName;
	@NotNull
	public final String email;
	/**
	 * The caller's Date instance is stored directly, so changing it later changes this object's
	 * equality and hash.
	 */
	@NotNull
	public final Date birthDate;
	@NotNull
	public final String phoneNumber;

	public InsuredPolicy(@NotNull String firstName,
	               @NotNull String lastName,
	               @NotNull String email,
	               @NotNull Date birthDate,
	               @NotNull String phoneNumber) {
		Intrinsics.checkParameterIsNotNull(firstName, "firstName");
		Intrinsics.checkParameterIsNotNull(lastName, "lastName");
		Intrinsics.checkParameterIsNotNull(email, "email");
		Intrinsics.checkParameterIsNotNull(birthDate, "birthDate");
		Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.birthDate = birthDate;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof InsuredPolicy) {
				InsuredPolicy that = (InsuredPolicy) o;
				if (Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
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
		int result = (this.firstName != null ? this.firstName.hashCode() : 0) * 31;
		result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
		result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
		// For names n1 and n2, email e, date d and phone p, the hash is
		// (((n1*31+n2)*31+e)*31+d)*31+p in int arithmetic.
		result = (result + (this.birthDate != null ? this.birthDate.hashCode() : 0)) * 31;
		return result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "InsuredPolicy(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", birthDate=" + this.birthDate + ", phoneNumber=" + this.phoneNumber + ")";
	}
}

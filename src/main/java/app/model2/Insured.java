/*
 * Immutable record of a person: names, email, a dni string, a birth date and a phone number, all
 * required to be non-null. Equality, hashing and toString use all six fields in declaration order.
 * InsuredPolicy holds the same data without dni.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Insured {
	@NotNull
	public final String firstName;
	@NotNull
	public final String lastName;
	@NotNull
	public final String email;
	@NotNull
	public final String dni;
	/**
	 * java.util.Date is mutable, and the constructor keeps the caller's instance, so setting its
	 * time afterwards changes this object's equality and hash.
	 */
	@NotNull
	public final Date birthDate;
	@NotNull
	public final String phoneNumber;

	public Insured(@NotNull String firstName,
	               @NotNull String lastName,
	               @NotNull String email,
	               @NotNull String dni,
	               @NotNull Date birthDate,
	               @NotNull String phoneNumber) {
		Intrinsics.checkParameterIsNotNull(firstName, "firstName");
		Intrinsics.checkParameterIsNotNull(lastName, "lastName");
		Intrinsics.checkParameterIsNotNull(email, "email");
		Intrinsics.checkParameterIsNotNull(dni, "dni");
		Intrinsics.checkParameterIsNotNull(birthDate, "birthDate");
		Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.dni = dni;
		this.birthDate = birthDate;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Insured) {
				Insured that = (Insured) o;
				// Date.equals compares millisecond timestamps, so two birth dates on the same day
				// but at different times of day are unequal.
				if (Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.dni, that.dni) && Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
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
		result = (result + (this.dni != null ? this.dni.hashCode() : 0)) * 31;
		// Six fields give five multiplications by 31 before the last hash is added.
		result = (result + (this.birthDate != null ? this.birthDate.hashCode() : 0)) * 31;
		return result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "Insured(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", dni=" + this.dni + ", birthDate=" + this.birthDate + ", phoneNumber=" + this.phoneNumber + ")";
	}
}

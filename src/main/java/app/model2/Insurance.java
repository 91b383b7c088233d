/*
 * Immutable description of an insurance offer: identifying and descriptive text, an integer amount
 * with a currency string, a day count, a list of InsuranceFile entries and a phones string. The
 * constructor rejects null for every reference field. Equals, hashCode and toString all derive
 * from the eight fields in the same order.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Insurance {
	@NotNull
	public final String id;
	@NotNull
	public final String name;
	@NotNull
	public final String description;
	/**
	 * amount and days are plain ints with no range check, so negative or zero values are stored as
	 * given.
	 */
	public final int amount;
	@NotNull
	public final String currency;
	public final int days;
	@NotNull
	public final List<InsuranceFile> files;
	@NotNull
	public final String phones;

	public Insurance(@NotNull String id,
	                 @NotNull String name,
	                 @NotNull String description,
	                 int amount,
	                 @NotNull String currency,
	                 int days,
	                 @NotNull List<InsuranceFile> files,
	                 @NotNull String phones) {
		Intrinsics.checkParameterIsNotNull(id, "id");
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(description, "description");
		Intrinsics.checkParameterIsNotNull(currency, "currency");
		// Only the list reference is checked, so its elements may still be null. The caller's list
		// is stored as is, and later changes to it alter this object's equality and hash.
		Intrinsics.checkParameterIsNotNull(files, "files");
		Intrinsics.checkParameterIsNotNull(phones, "phones");

		this.id = id;
		this.name = name;
		this.description = description;
		this.amount = amount;
		this.currency = currency;
		this.days = days;
		this.files = files;
		this.phones = phones;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Insurance) {
				Insurance that = (Insurance) o;
				// files is compared with List.equals, element by element and in order, so the same
				// files listed in another order make two offers unequal.
				if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description) && this.amount == that.amount && Intrinsics.areEqual(this.currency, that.currency) && this.days == that.days && Intrinsics.areEqual(this.files, that.files) && Intrinsics.areEqual(this.phones, that.phones)) {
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
		// The int fields enter the hash directly. A running value of 2 with amount 5 becomes
		// (2*31+5)*31 = 2077 before currency is added.
		result = ((result + (this.description != null ? this.description.hashCode() : 0)) * 31 + this.amount) * 31;
		result = ((result + (this.currency != null ? this.currency.hashCode() : 0)) * 31 + this.days) * 31;
		result = (result + (this.files != null ? this.files.hashCode() : 0)) * 31;
		return result + (this.phones != null ? this.phones.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "Insurance(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", amount=" + this.amount + ", currency=" + this.currency + ", days=" + this.days + ", files=" + this.files + ", phones=" + this.phones + ")";
	}
}

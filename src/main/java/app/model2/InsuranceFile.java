/*
 * Immutable triple of strings for a file's type, language and file value, used as the element type
 * of Insurance.files. All three must be non-null, and both equality and hashing cover all of them.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InsuranceFile {
	@NotNull
	public final String type;
	@NotNull
	public final String language;
	@NotNull
	public final String file;

	public InsuranceFile(@NotNull String type,
	                     @NotNull String language,
	                     @NotNull String file) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		Intrinsics.checkParameterIsNotNull(language, "language");
		Intrinsics.checkParameterIsNotNull(file, "file");

		this.type = type;
		this.language = language;
		this.file = file;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof InsuranceFile) {
				InsuranceFile that = (InsuranceFile) o;
				if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.language, that.language) && Intrinsics.areEqual(this.file, that.file)) {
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
		int result = (this.type != null ? this.type.hashCode() : 0) * 31;
		result = (result + (this.language != null ? this.language.hashCode() : 0)) * 31;
		// For field hashes t, l and f the result is (t*31+l)*31+f, so swapping the type and
		// language values changes the hash.
		return result + (this.file != null ? this.file.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "InsuranceFile(type=" + this.type + ", language=" + this.language + ", file=" + this.file + ")";
	}
}

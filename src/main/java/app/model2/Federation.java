/*
 * Holds a federation's id, name, acronym, list of phone numbers and optional logo, all final and
 * set by the constructor. It is Serializable, which also requires the phones list passed in to be
 * serializable for serialization to succeed. Equality and hashing include the list, so they depend
 * on the list's own equals and hashCode.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Federation
 *
 * @property id federation ID
 * @property name federation name
 * @property acronym federation acronym
 * @property phones phone numbers of the federation
 */
public final class Federation implements Serializable {

    @NotNull
    public final String id;

    @NotNull
    public final String name;

    @NotNull
    public final String acronym;

    /**
     * The constructor stores the list reference it is given, so a caller that later changes that
     * list also changes this object's equality and hash.
     */
    @NotNull
    public final List<String> phones;

    @Nullable
    public final String logo;

    public Federation(@NotNull String id, @NotNull String name, @NotNull String acronym,
                      @NotNull List<String> phones, @Nullable String logo) {
        this.id = id;
        this.name = name;
        this.acronym = acronym;
        this.phones = phones;
        this.logo = logo;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Federation) {
                Federation other = (Federation) object;
                // Phones are compared with List.equals, so order matters: the same numbers in
                // another order make two federations unequal.
                return Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.acronym, other.acronym)
                        && Intrinsics.areEqual(this.phones, other.phones)
                        && Intrinsics.areEqual(this.logo, other.logo);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return (((((this.id != null ? this.id.hashCode() : 0)
                * 31 + (this.name != null ? this.name.hashCode() : 0))
                * 31 + (this.acronym != null ? this.acronym.hashCode() : 0))
                * 31 + (this.phones != null ? this.phones.hashCode() : 0))
                * 31 + (this.logo != null ? this.logo.hashCode() : 0));
    }

    public String toString() {
        return "Federation(id=" + this.id + ", name=" + this.name
                + ", acronym=" + this.acronym + ", phones=" + this.phones
                + ", logo=" + this.logo + ")";
    }
}

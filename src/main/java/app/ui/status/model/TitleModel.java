/*
 * Value class with one nullable title. Both constructors leave the title null, so every instance
 * equals every other, hashes to 0 and prints "Title(title=null)".
 */
package app.ui.status.model;

import kotlin.jvm.internal.Intrinsics;

public final class TitleModel {
    public final String title;

    public TitleModel() {
        this.title = null;
    }

    public TitleModel(String title, int defaults) {
        // default-argument mask, left unused; the title always stays null
        int i1 = defaults & 1;
        this.title = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The title is compared null-safely, so two null titles count as equal.
            return (obj instanceof TitleModel) && Intrinsics.areEqual(this.title, ((TitleModel) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        if (title != null) {
            return title.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Title(title=").append(this.title).append(")").toString();
    }
}

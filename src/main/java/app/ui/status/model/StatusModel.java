/*
 * Value object holding what one status card shows: its type, title, subtitle, logo as a resource
 * number or a string, an active flag and a click callback. equals, hashCode and toString cover all
 * seven fields, including the callback. Two models with the same text but different callbacks are
 * therefore unequal whenever the callback's own equality tells them apart.
 */
package app.ui.status.model;

import app.ui.status.type.StatusType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatusModel {
    public final boolean active;
    public final Function0<Unit> onClickListener;
    public final String subtitle;
    public final String title;
    public final StatusType type;
    /**
     * The logo can be a number, a string or neither; the constructor checks neither field.
     */
    public final Integer logoInt;
    public final String logoString;

    /**
     * type, title, subtitle and onClickListener must be non-null or construction fails.
     */
    public StatusModel(StatusType type, String title, String subtitle, Integer logoInt, String logoString, boolean active,
                       Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.logoInt = logoInt;
        this.logoString = logoString;
        this.active = active;
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatusModel) {
                StatusModel statusModel = (StatusModel) obj;
                // The callback is compared with its own equals, which is identity for callbacks
                // that don't override it.
                if (Intrinsics.areEqual(this.type, statusModel.type) && Intrinsics.areEqual(this.title, statusModel.title) && Intrinsics.areEqual(this.subtitle, statusModel.subtitle) && Intrinsics.areEqual(this.logoInt, statusModel.logoInt) && Intrinsics.areEqual(this.logoString, statusModel.logoString) && this.active == statusModel.active && Intrinsics.areEqual(this.onClickListener, statusModel.onClickListener)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        StatusType statusType = this.type;
        int i = 0;
        // Each field's hash is added to the running total, which is then multiplied by 31, and a
        // null field counts as 0.
        int hashCode = (statusType != null ? statusType.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        int hashCode3 = (hashCode2 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Integer logoInt = this.logoInt;
        int hashCode4 = (hashCode3 + (logoInt != null ? logoInt.hashCode() : 0)) * 31;
        String logoString = this.logoString;
        int hashCode5 = (hashCode4 + (logoString != null ? logoString.hashCode() : 0)) * 31;
        boolean active = this.active;
        if (active) {
            active = true;
        }
        // The active flag contributes 1 when true and 0 when false.
        int i2 = (hashCode5 + (active ? 1 : 0)) * 31;
        Function0<Unit> listener = this.onClickListener;
        if (listener != null) {
            i = listener.hashCode();
        }
        // The callback's hash is added last and is not multiplied.
        return i2 + i;
    }

    @Override
    public String toString() {
        // Prints like "Status(type=INSURANCE, title=..., ..., onClickListener=...)", using
        // "Status" rather than the class name.
        StringBuilder builder = new StringBuilder().append("Status(type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", logoInt=");
        builder.append(this.logoInt);
        builder.append(", logoString=");
        builder.append(this.logoString);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", onClickListener=");
        builder.append(this.onClickListener);
        builder.append(")");
        return builder.toString();
    }
}

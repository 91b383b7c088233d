package app.ui.status.model;

import app.ui.status.type.StatusType;

/**
 * Immutable view data for one status row. type, title, subtitle and onClickListener must not be
 * null. logoInt and logoString may each be null.
 */
public final class StatusModel {
    public final boolean active;
    public final w.a0.b.a<w.t> onClickListener;
    public final String subtitle;
    public final String title;
    public final StatusType type;
    public final Integer logoInt;
    public final String logoString;

    public StatusModel(StatusType type, String title, String subtitle, Integer logoInt, String logoString, boolean active,
                       w.a0.b.a<w.t> onClickListener) {
        w.a0.c.j.e(type, "type");
        w.a0.c.j.e(title, "title");
        w.a0.c.j.e(subtitle, "subtitle");
        w.a0.c.j.e(onClickListener, "onClickListener");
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
                // The click listener takes part in equality. Two models with identical text but
                // different listener objects compare unequal, unless the listener defines its own
                // equals.
                if (w.a0.c.j.a(this.type, statusModel.type) && w.a0.c.j.a(this.title, statusModel.title) && w.a0.c.j.a(this.subtitle, statusModel.subtitle) && w.a0.c.j.a(this.logoInt, statusModel.logoInt) && w.a0.c.j.a(this.logoString, statusModel.logoString) && this.active == statusModel.active && w.a0.c.j.a(this.onClickListener, statusModel.onClickListener)) {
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
        // Fields fold in the same order that equals compares them, multiplying by 31 at each step.
        // A null field adds 0, and active adds 1 or 0.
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
        int i2 = (hashCode5 + (active ? 1 : 0)) * 31;
        w.a0.b.a<w.t> listener = this.onClickListener;
        if (listener != null) {
            i = listener.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // The printed name is Status, not StatusModel.
        StringBuilder builder = e.b.b.a.a.W("Status(type=");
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

package app.profile.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes one stored profile value into the view; kind 0 is the first name,
 * 1 the last name and 2 the nickname.
 */
public final class FieldUpdate extends Lambda implements Function1 {
    public final int kind;
    public final Object value;

    public FieldUpdate(int kind, Object value) {
        // Arity 1: invoke takes the view as its only argument.
        super(1);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Value is cast to String, so another type fails here. Any kind besides 0, 1 or 2 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        EditProfileView view = (EditProfileView) o;
        switch (kind) {
            case 0:
                view.setFirstName((String) value);
                return unit;
            case 1:
                view.setLastName((String) value);
                return unit;
            case 2:
                view.setNickname((String) value);
                return unit;
            default:
                throw null;
        }
    }
}

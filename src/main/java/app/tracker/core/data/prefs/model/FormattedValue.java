package app.tracker.core.data.prefs.model;

/**
 * A number already formatted for display with its unit label, as the unit enums of app.units
 * build it; toString joins them, for example "1.5 Km" or "- Km" when there is no value.
 */
public final class FormattedValue {
    private final String value;
    private final String unit;

    public FormattedValue(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public final String getValue() {
        return value;
    }

    public final String getUnit() {
        return unit;
    }

    @Override
    public String toString() {
        return value + " " + unit;
    }
}

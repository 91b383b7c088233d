package app.filter.actions2;

/**
 * The tab (0 my routes, 1 wish list) that BoundOptionSetter selects.
 */
public final class OptionSource {
    public final int value;

    public OptionSource(int value) {
        this.value = value;
    }
}

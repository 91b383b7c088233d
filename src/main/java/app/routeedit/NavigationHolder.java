package app.routeedit;

/**
 * The record screen as seen by the drawer menu (NavigationBarAction).
 */
public final class NavigationHolder {
    public final RecordScreen screen;

    public NavigationHolder(RecordScreen screen) {
        this.screen = screen;
    }
}

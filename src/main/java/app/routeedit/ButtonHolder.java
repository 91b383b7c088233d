package app.routeedit;

/**
 * The record screen as seen by the edit-route button slide (ShowButtonAction).
 */
public final class ButtonHolder {
    public final RecordScreen screen;

    public ButtonHolder(RecordScreen screen) {
        this.screen = screen;
    }
}

package app.routeedit;

/**
 * The record screen as seen by the pager's back step (OnBackAction).
 */
public final class BackHolder {
    public final RecordScreen screen;

    public BackHolder(RecordScreen screen) {
        this.screen = screen;
    }
}

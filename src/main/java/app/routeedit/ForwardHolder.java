package app.routeedit;

/**
 * The record screen as seen by the pager's forward step (OnForwardAction).
 */
public final class ForwardHolder {
    public final RecordScreen screen;

    public ForwardHolder(RecordScreen screen) {
        this.screen = screen;
    }
}

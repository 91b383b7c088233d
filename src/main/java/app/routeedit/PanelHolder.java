package app.routeedit;

/**
 * The record screen as seen by the map type panel slide (ShowPanelAction).
 */
public final class PanelHolder {
    public final RecordScreen screen;

    public PanelHolder(RecordScreen screen) {
        this.screen = screen;
    }
}

package app.filter.actions2;

/**
 * The my routes screen as seen by the drawer menu (ForwardMapItemAction).
 */
public final class ValueHolderN {
    public final MyRoutesFragment fragment;

    public ValueHolderN(MyRoutesFragment fragment) {
        this.fragment = fragment;
    }
}

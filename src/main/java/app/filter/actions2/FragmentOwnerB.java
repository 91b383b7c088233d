package app.filter.actions2;

/**
 * The my routes screen as seen by the menu expand (ShowSecondaryViewAction).
 */
public final class FragmentOwnerB {
    public final MyRoutesFragment fragment;

    public FragmentOwnerB(MyRoutesFragment fragment) {
        this.fragment = fragment;
    }
}

package app.filter.actions2;

/**
 * The my routes screen as seen by the menu collapse (HideSecondaryViewAction).
 */
public final class FragmentOwnerA {
    public final MyRoutesFragment fragment;

    public FragmentOwnerA(MyRoutesFragment fragment) {
        this.fragment = fragment;
    }
}

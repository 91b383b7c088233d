package app.profile;

/**
 * Holds MyProfileFragment for its navigation drawer: ForwardResultHandler hands each chosen
 * section to the fragment's presenter.
 */
public final class NavHost {
    public final MyProfileFragment fragment;

    public NavHost(MyProfileFragment fragment) {
        this.fragment = fragment;
    }
}

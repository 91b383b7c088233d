package app.profile;

/**
 * Closing side of the options panel on MyProfileFragment: HideLoaderAndBindAction and
 * HideProgressAction reach the screen's buttons and panel state through it.
 */
public final class ProfileHost {
    public final MyProfileFragment fragment;

    public ProfileHost(MyProfileFragment fragment) {
        this.fragment = fragment;
    }
}

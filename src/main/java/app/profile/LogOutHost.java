package app.profile;

/**
 * Opening side of the options panel on MyProfileFragment: ShowLoaderAction and EnableClickAction
 * reach the screen's buttons and panel state through it.
 */
public final class LogOutHost {
    public final MyProfileFragment fragment;

    public LogOutHost(MyProfileFragment fragment) {
        this.fragment = fragment;
    }
}

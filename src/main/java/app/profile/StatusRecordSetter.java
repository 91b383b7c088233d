package app.profile;

import app.navigation.section.NavSection;
import app.profile.myprofile.MyProfilePresenter;

public final class StatusRecordSetter extends w.a0.c.l implements w.a0.b.l {
    /**
     * A single stateless instance. It only sends the given presenter to the RECORD navigation
     * section.
     */
    public static final StatusRecordSetter INSTANCE = new StatusRecordSetter();

    public StatusRecordSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        w.a0.c.j.e(myProfilePresenter, "$receiver");
        myProfilePresenter.navigate(NavSection.RECORD);
        return w.t.a;
    }
}

/*
 * Click listener that reports a fixed navigation section to the callback of a DrawerView held in
 * target. Kind picks the section, from 0 for EXPLORER through 6 for MY_LANDMARKS, so one class
 * serves seven drawer entries.
 */
package unnamed;

import android.view.View;
import app.navigation.section.NavSection;
import app.map.cluster.DrawerView;

public final class NavSelectClick implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        // The clicked view v is not read. callback is read from the drawer on each click, so
        // replacing it there affects later clicks. A kind outside 0 to 6 ends at throw null.
        switch (kind) {
            case 0:
                ((DrawerView) target).callback.invoke(NavSection.EXPLORER);
                return;
            case 1:
                ((DrawerView) target).callback.invoke(NavSection.RECORD);
                return;
            case 2:
                ((DrawerView) target).callback.invoke(NavSection.PROFILE);
                return;
            case 3:
                ((DrawerView) target).callback.invoke(NavSection.SETTINGS);
                return;
            case 4:
                ((DrawerView) target).callback.invoke(NavSection.MY_ROUTES);
                return;
            case 5:
                ((DrawerView) target).callback.invoke(NavSection.FOLLOWING);
                return;
            case 6:
                ((DrawerView) target).callback.invoke(NavSection.MY_LANDMARKS);
                return;
        }
        throw null;
    }

    public NavSelectClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

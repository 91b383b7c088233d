/*
 * Click listener that ignores the clicked view and runs the wrapped no-argument action once per
 * click.
 */
package app.map.cluster;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 $action;

    public ActionClickListener(Function0 action) {
        this.$action = action;
    }

    @Override
    public final void onClick(View view) {
        this.$action.invoke();
    }
}

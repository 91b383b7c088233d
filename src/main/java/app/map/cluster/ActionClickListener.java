package app.map.cluster;

import android.view.View;

/**
 * Runs the stored action on every click, whichever view was tapped.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final w.a0.b.a $action;

    public ActionClickListener(w.a0.b.a action) {
        this.$action = action;
    }

    @Override
    public final void onClick(View view) {
        this.$action.invoke();
    }
}

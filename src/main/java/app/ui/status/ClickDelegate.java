/*
 * Turns a no-argument function into a view click listener, calling it on every click and ignoring
 * the clicked view.
 */
package app.ui.status;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ClickDelegate implements View.OnClickListener {
    public final Function0 action;

    public ClickDelegate(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}

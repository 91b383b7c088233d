/*
 * Click listener that ignores the clicked view and invokes the stored listener function on each
 * click, so one function can back any view it is attached to.
 */
package app.map.cluster;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class RunnableClickListener implements View.OnClickListener {
    public final Function0 $listener;

    public RunnableClickListener(EmptyScreenView emptyScreenView, Function0 listener) {
        this.$listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.$listener.invoke();
    }
}

package app.map.cluster;

import android.view.View;

/**
 * Runs the stored zero-argument callback on every click.
 */
public final class RunnableClickListener implements View.OnClickListener {
    public final w.a0.b.a $listener;

    public RunnableClickListener(EmptyScreenView emptyScreenView, w.a0.b.a listener) {
        this.$listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.$listener.invoke();
    }
}

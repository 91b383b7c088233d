package app.ui.status;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final w.a0.b.a action;

    public ClickDelegate(w.a0.b.a action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click runs the same stored action.
        this.action.invoke();
    }
}

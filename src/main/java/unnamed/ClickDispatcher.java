/*
 * Click listener that forwards a click to one of two callbacks on a PictureEditView held in
 * target: kind 0 goes to its add callback and kind 1 to its remove callback.
 */
package unnamed;

import android.view.View;
import ui.edit.views.PictureEditView;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and the callback is fetched anew on every click.
        switch (kind) {
            case 0:
                ((PictureEditView) target).getAddClickCallback().invoke();
                return;
            case 1:
                ((PictureEditView) target).getRemoveClickCallback().invoke();
                return;
        }
        throw null;
    }

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

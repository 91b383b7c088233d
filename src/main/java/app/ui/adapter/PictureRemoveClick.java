/*
 * Wraps a PictureAdapter and a tile position into a no-argument callback for PictureEditView's
 * remove button. When invoked, it looks up the adapter's current onRemovePictureClick and passes
 * it the boxed position, which counts the leading empty slot.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PictureRemoveClick extends Lambda<Unit> implements Function0<Unit> {
    public final PictureAdapter adapter;
    public final int position;

    public PictureRemoveClick(PictureAdapter pictureAdapter, int i) {
        super(0);
        this.adapter = pictureAdapter;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.adapter.onRemovePictureClick.invoke(Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}

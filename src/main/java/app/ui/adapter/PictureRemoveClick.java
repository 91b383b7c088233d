package app.ui.adapter;

import w.a0.c.l;
import w.t;

/**
 * Looks up the adapter's current remove callback at click time and passes the position captured
 * when the row was bound.
 */
public final class PictureRemoveClick extends l implements w.a0.b.a<t> {
    public final PictureAdapter adapter;
    public final int position;

    public PictureRemoveClick(PictureAdapter pictureAdapter, int i) {
        super(0);
        this.adapter = pictureAdapter;
        this.position = i;
    }

    @Override // w.a0.b.a
    public t invoke() {
        this.adapter.onRemovePictureClick.invoke(Integer.valueOf(this.position));
        return t.a;
    }
}

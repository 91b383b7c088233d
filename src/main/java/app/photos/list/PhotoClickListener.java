/*
 * A click listener bound to one row of PhotoListAdapter. On click it looks up the File at its
 * stored position in the adapter's photos list and passes that file's path to the adapter's
 * current onPhotoClick function.
 */
package app.photos.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;
    public final int position;

    public PhotoClickListener(PhotoListAdapter photoListAdapter, int i) {
        this.adapter = photoListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is read when the click happens, not when the listener is created, so
        // assigning onPhotoClick after rows are bound still takes effect.
        Function1<? super String, Unit> lVar = this.adapter.onPhotoClick;
        // The position is the index from bind time, so the lookup uses whatever file is at that
        // index in the list when the click happens.
        String path = this.adapter.photos.get(this.position).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "list[position].path");
        lVar.invoke(path);
    }
}

/*
 * A RecyclerView adapter that shows each File in its photos list as a PathItemView row and
 * forwards taps to a replaceable callback. onCreateViewHolder builds a full-width, content-height
 * PathItemView. onBindViewHolder fills that view with the file at the given index and attaches a
 * PhotoClickListener for the same index. That listener then hands the file's path to onPhotoClick.
 */
package app.photos.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.pathview.PathItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhotoListAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared no-op listener, so taps are ignored until a caller assigns a real
     * handler.
     */
    public Function1<? super String, Unit> onPhotoClick = NoOpStringListener.INSTANCE;
    /**
     * Both the row count and each row's file come from this list, so its size is exactly what
     * getItemCount reports.
     */
    public final List<File> photos = new ArrayList();

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final PathItemView photoView;

        public PhotoViewHolder(PathItemView pathItemView) {
            super(pathItemView);
            Intrinsics.checkNotNullParameter(pathItemView, "view");
            this.photoView = pathItemView;
        }
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
        photoViewHolder.photoView.setInfo(this.photos.get(i));
        // A new listener on each bind ties the click to this index and replaces any listener left
        // over from the row the view showed before.
        photoViewHolder.photoView.setOnClickListener(new PhotoClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        PathItemView pathItemView = new PathItemView(context, null, 2);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // only as tall as its content.
        pathItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new PhotoViewHolder(pathItemView);
    }
}

/*
 * Lists picture strings as PictureEditView tiles in a RecyclerView, with an extra empty entry in
 * front of the real pictures. setPictures replaces the contents and rebinds. onBindViewHolder
 * hands each tile its string, the add callback and a PictureRemoveClick that reports the tile's
 * position. No method here removes a picture, so whoever handles onRemovePictureClick must work
 * out the new list and call setPictures again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.edit.views.PictureEditView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PictureAdapter extends RecyclerView.Adapter {

    // An empty entry is always kept at position 0
    public final List<String> pictures = CollectionsKt.mutableListOf(new String[]{""});
    /**
     * Copied into each tile when it is bound, so assigning a new action affects only tiles bound
     * afterwards; set it before the list is first shown, or follow it with setPictures.
     */
    public Function0<Unit> onAddPictureClick = DefaultAddPictureAction.INSTANCE;
    /**
     * Read at click time through PictureRemoveClick, so a replacement takes effect without any
     * rebinding.
     */
    public Function1<? super Integer, Unit> onRemovePictureClick = DefaultRemovePictureAction.INSTANCE;

    public final void setOnAddPictureClick(Function0<Unit> onAddPictureClick) {
        Intrinsics.checkNotNullParameter(onAddPictureClick, "onAddPictureClick");
        this.onAddPictureClick = onAddPictureClick;
    }

    public final void setOnRemovePictureClick(Function1<? super Integer, Unit> onRemovePictureClick) {
        Intrinsics.checkNotNullParameter(onRemovePictureClick, "onRemovePictureClick");
        this.onRemovePictureClick = onRemovePictureClick;
    }

    /**
     * Rebuilds the list as the empty slot followed by the given strings; for example, ["a", "b"]
     * becomes ["", "a", "b"] with an item count of 3, and an empty list leaves just the slot.
     */
    public final void setPictures(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        pictures.clear();
        pictures.addAll(list);
        // Inserted after addAll so that it lands at index 0 and shifts every picture up by one.
        pictures.add(0, "");
        notifyDataSetChanged();
    }

    public static final class PictureViewHolder extends RecyclerView.ViewHolder {
        public final PictureEditView pictureView;

        public PictureViewHolder(PictureEditView pictureEditView) {
            super(pictureEditView);
            Intrinsics.checkNotNullParameter(pictureEditView, "view");
            this.pictureView = pictureEditView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return pictures.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PictureViewHolder pictureViewHolder = (PictureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pictureViewHolder, "holder");
        PictureEditView pictureEditView = pictureViewHolder.pictureView;
        // Position 0 gets the empty string.
        pictureEditView.setImage(this.pictures.get(i));
        Function0<Unit> addPictureClick = this.onAddPictureClick;
        Intrinsics.checkNotNullParameter(addPictureClick, "onAddPictureClick");
        pictureEditView.setAddClickCallback(addPictureClick);
        // The reported position counts the empty slot, so a picture's index in the list given to
        // setPictures is position minus 1; removing "b" in the example above reports 2.
        PictureRemoveClick pictureRemoveClick = new PictureRemoveClick(this, i);
        Intrinsics.checkNotNullParameter(pictureRemoveClick, "onRemovePictureClick");
        pictureEditView.setRemoveClickCallback(pictureRemoveClick);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        PictureEditView pictureEditView = new PictureEditView(context);
        // -2 is WRAP_CONTENT; every tile uses the same view whatever the view type.
        pictureEditView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new PictureViewHolder(pictureEditView);
    }
}

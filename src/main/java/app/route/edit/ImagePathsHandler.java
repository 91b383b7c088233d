/*
 * Receives a Bundle of picked image paths and applies it to the host dialog. In multi-pick mode it
 * adds every path to the dialog's photos as new Media and pushes all photo urls to the picture
 * adapter. In single-pick mode it passes the first path to showTitle.
 */
package app.route.edit;

import android.os.Bundle;

import app.model.TrackStatus;
import app.model2.Media;
import app.ui.adapter.PictureAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ImagePathsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditRouteDialog host;
    /**
     * Set once in the constructor. It chooses between the two branches of invoke.
     */
    public final boolean pickSingle;

    @Override
    public final Unit invoke(Object o) {
        Bundle bundle = (Bundle) o;

        if (!pickSingle) {
            Iterable<String> stringArrayList = bundle.getStringArrayList("image_path");
            if (stringArrayList != null) {
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringArrayList, 10));
                for (String path : stringArrayList) {
                    // Newly picked images go to the front of the list.
                    List<Media> list = host.photos;
                    TrackStatus trackStatus = TrackStatus.OK;
                    // Each insert goes to index 0, so a batch ends up reversed. Picking paths [a,
                    // b] onto photos [x] gives [b, a, x].
                    list.add(0, new Media(null, null, trackStatus, path, 3));
                    arrayList.add(Unit.INSTANCE);
                }
            }
            // The adapter refresh runs even when the bundle had no path list. The adapter then
            // gets the existing photos unchanged.
            PictureAdapter mediaAdapter = host.pictureAdapter;
            Iterable mediaList = host.photos;
            // The adapter receives only the url of each Media, in the same order as host.photos.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            for (Object next : mediaList) {
                arrayList2.add(((Media) next).url);
            }
            mediaAdapter.setPictures(arrayList2);
        } else {
            ArrayList<String> stringArrayList2 = bundle.getStringArrayList("image_path");
            String path;
            // Nothing happens when the list or the path from firstOrNull is null.
            if (!(stringArrayList2 == null || (path = CollectionsKt.firstOrNull(stringArrayList2)) == null)) {

                // Only the first path is used; any further paths in the list are ignored.
                host.showTitle(path);
            }
        }
        return Unit.INSTANCE;
    }

    public ImagePathsHandler(EditRouteDialog editRouteDialog, boolean z) {
        super(1);
        host = editRouteDialog;
        pickSingle = z;
    }
}

/*
 * Takes a result Bundle and adds each path from its "image_path" string list to the front of the
 * presenter's media list as a new Media. It then rebuilds the picture adapter from the URLs of the
 * whole list.
 */
package app.landmark.action;

import android.os.Bundle;

import app.model.TrackStatus;
import app.model2.Media;
import app.ui.adapter.PictureAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImagePathsHandler extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final EditLandmarkDialog presenter;

    public ImagePathsHandler(EditLandmarkDialog presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        // If the list is missing, the media list stays unchanged, but the adapter is still
        // refreshed below.
        ArrayList<String> imagePaths = bundle.getStringArrayList("image_path");
        if (imagePaths != null) {
            ArrayList<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imagePaths, 10));
            // Each insert goes to index 0, so paths [a, b] end up as [b, a, ...older media].
            for (String path : imagePaths) {
                List<Media> medias = this.presenter.medias;
                // New pictures go to the front of the list
                medias.add(0, new Media(null, null, TrackStatus.OK, path, 3));
                results.add(Unit.INSTANCE);
            }
        }

        PictureAdapter pictureAdapter = this.presenter.pictureAdapter;
        List<Media> medias = this.presenter.medias;
        // The URL list keeps the order of medias, so adapter positions match positions in medias.
        ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medias, 10));
        for (Media media : medias) {
            urls.add(media.url);
        }

        pictureAdapter.setPictures(urls);
        return Unit.INSTANCE;
    }
}

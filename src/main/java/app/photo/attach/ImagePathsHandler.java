/*
 * Receives a result Bundle and puts each path from its "image_path" list at the front of the
 * dialog's mediaList as a new Media entry. It then rebuilds the URL list from the whole mediaList
 * and passes it to the adapter's setPictures.
 */
package app.photo.attach;

import android.os.Bundle;

import app.model.TrackStatus;
import app.model2.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePathsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
  public final AlmeVelDialog viewModel;

  @Override
  public final Unit invoke(Object obj) {
    Bundle it;
    Unit unit = Unit.INSTANCE;
    it = (Bundle) obj;
    Intrinsics.checkParameterIsNotNull(it, "it");
    // When the list is missing, the insert step is skipped, but the adapter is still refreshed
    // from the current mediaList.
    Iterable stringArrayList = it.getStringArrayList("image_path");
    if (stringArrayList != null) {
      int size = CollectionsKt.collectionSizeOrDefault(stringArrayList, 10);
      Collection results = new ArrayList(size);
      for (String item : (Iterable<String>) stringArrayList) {
        // Inserting each path at index 0 reverses the incoming order. For example, paths [a, b]
        // end up as b, a, ahead of the older items.
        this.viewModel.mediaList.add(0, new Media(null, null, TrackStatus.OK, item, 3));
        results.add(unit);
      }
    }
    Iterable mediaList = this.viewModel.mediaList;
    Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
    for (Media media : (Iterable<Media>) mediaList) {
      urls.add(media.url);
    }
    this.viewModel.mediaAdapter.setPictures((List) urls);
    return Unit.INSTANCE;
  }

  public ImagePathsHandler(AlmeVelDialog almeVelDialog) {
    super(1);
    this.viewModel = almeVelDialog;
  }
}

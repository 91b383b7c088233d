/*
 * Router action that wraps a single media id in a one-element list and passes it to sendMediaList
 * under "medias_list". For example, an id "m1" becomes the list ["m1"].
 */
package app.profile.presenter;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import kotlin.collections.CollectionsKt;

public final class ShowMediaListAction extends Lambda<Unit> implements Function1<ProfileNavigator, Unit> {
    public final String mediaId;

    public ShowMediaListAction(String mediaId) {
        super(1);
        this.mediaId = mediaId;
    }

    @Override
    public Unit invoke(ProfileNavigator navigator) {
        Bundle bundle = new Bundle();
        // Bundle.putSerializable needs a Serializable, so the List is cast here and the cast fails
        // if the list type is not serializable.
        bundle.putSerializable("medias_list", (Serializable) CollectionsKt.listOf(mediaId));
        navigator.sendMediaList(bundle);
        return Unit.INSTANCE;
    }
}

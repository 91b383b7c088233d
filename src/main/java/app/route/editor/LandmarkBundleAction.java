/*
 * Opens point-of-interest details on a record view. It packs the captured landmark key into a new
 * Bundle under "landmark_key" and passes that Bundle to showPoiDetails, building a fresh one on
 * each call.
 */
package app.route.editor;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LandmarkBundleAction extends Lambda implements Function1 {
    public final String $it;

    public LandmarkBundleAction(String str) {
        super(1);
        this.$it = str;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        Intrinsics.checkNotNullParameter(recordView, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putString("landmark_key", this.$it);
        recordView.showPoiDetails(bundle);
        return Unit.INSTANCE;
    }
}

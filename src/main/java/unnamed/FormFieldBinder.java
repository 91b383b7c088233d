/*
 * Sets one field of a LandmarkEditMvpView from the stored value $it, with $id choosing both the
 * field and the type $it must have. Ids 0, 2, 4, 5 and 6 expect a String for the subtitle, name,
 * title, category and address. Id 1 expects a Landmark and shows its medias, and id 3 expects a
 * PlaceCategory and passes it to showMap.
 */
package unnamed;

import app.model.PlaceCategory;
import app.model2.Landmark;
import ui.landmark.edit.LandmarkEditMvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormFieldBinder extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public FormFieldBinder(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        LandmarkEditMvpView landmarkEditMvpView = (LandmarkEditMvpView) obj;
        Unit unit = Unit.INSTANCE;
        // A mismatched id and value type throws ClassCastException after the receiver check. A
        // null String or PlaceCategory passes the cast and reaches the view as null.
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showSubtitle((String) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                // A null Landmark here throws a NullPointerException when medias is read.
                landmarkEditMvpView.showMedias(((Landmark) this.$it).medias);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showName((String) this.$it);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showMap((PlaceCategory) this.$it);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showTitle((String) this.$it);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showCategory((String) this.$it);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showAddress((String) this.$it);
                break;
            default:
                throw null;
        }
        return unit;
    }
}

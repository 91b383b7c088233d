/*
 * Pushes one value into a RouteDetailMvpView per invoke call, read either from the current
 * landmark of a RouteDetailPresenter or from a String. lambdaId fixes the branch at construction.
 * Branches 0 to 5 call RouteDetailPresenter.getLandmark afresh, so they show whatever landmark the
 * presenter holds at call time, not at construction. Null descriptions and titles are replaced
 * with an empty string before they reach the view.
 */
package unnamed;

import app.model2.Media;
import app.model2.User;
import app.model.TrackStatus;
import app.landmarks.view.routedetail.RouteDetailMvpView;
import app.landmarks.view.routedetail.RouteDetailPresenter;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pushes one landmark property into a RouteDetailMvpView. For lambdaId 0 to 5, value is the
 * RouteDetailPresenter. For 6 to 8, it is the String to show.
 */
public final class ListStateBinder extends Lambda implements Function1 {
    public final int lambdaId;
    /**
     * A value of the wrong kind for the id makes the cast in invoke throw ClassCastException.
     */
    public final Object value;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // Tags are the urls of the landmark's media that are not DELETED, kept in their
                // original order. For example, three media with one DELETED give a list of two
                // urls.
                Iterable<Media> iterable = RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).medias;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((Media) obj).status != TrackStatus.DELETED) {
                        arrayList.add(obj);
                    }
                }
                // The filtered list is a Collection, so its size is used as the initial capacity.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((Media) it.next()).url);
                }
                view.showTags(arrayList2);
                break;
            }
            case 1: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // Counts every media item, DELETED ones included, so with the example above
                // showColor receives 3 while showTags received two urls.
                view.showColor(RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).medias.size());
                break;
            }
            case 2: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                User user = RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).owner;
                boolean editable = false;
                // Editable needs an owner with a non-null key equal to
                // userPreferences.getSubtitle(). A missing owner or a null key leaves it false
                // even if getSubtitle() also returns null, because the null check comes first.
                if ((user != null ? user.key : null) != null) {
                    User owner = RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).owner;
                    // areEqual compares with equals and tolerates nulls; the owner here comes from
                    // a second getLandmark call.
                    if (Intrinsics.areEqual(owner != null ? owner.key : null, ((RouteDetailPresenter) this.value).userPreferences.getSubtitle())) {
                        editable = true;
                    }
                }
                view.setEditable(editable);
                break;
            }
            case 3: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                String description = RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).description;
                if (description == null) {
                    description = "";
                }
                view.showDescription(description);
                break;
            }
            case 4: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showMap(RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).type);
                break;
            }
            case 5: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                String title = RouteDetailPresenter.getLandmark((RouteDetailPresenter) this.value).name;
                if (title == null) {
                    title = "";
                }
                view.showTitle(title);
                break;
            }
            case 6: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // The String is passed through unchanged, with no empty-string replacement as in
                // cases 3 and 5.
                view.showAddress((String) this.value);
                break;
            }
            case 7: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showSubtitle((String) this.value);
                break;
            }
            case 8: {
                RouteDetailMvpView view = (RouteDetailMvpView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showCategory((String) this.value);
                break;
            }
            default:
                // Ids above 8 or below 0 end in a NullPointerException from throw null.
                throw null;
        }
        return unit;
    }

    public ListStateBinder(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.value = obj;
    }
}

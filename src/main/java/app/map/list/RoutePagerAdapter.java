/*
 * ViewPager adapter that builds one RouteItemView2 page per RouteBase in items, attaching it when
 * the pager requests it and removing it when destroyed. The page view itself is the key object the
 * pager tracks, which is why isViewFromObject compares by equality. Taps on RouteSummary pages go
 * to onItemSelected when it is set.
 */
package app.map.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.map.views.RouteItemView2;
import app.model2.RouteBase;
import app.model2.RouteSummary;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePagerAdapter extends PagerAdapter {
    public final List<RouteBase> items = new ArrayList();
    /**
     * Null until assigned; a tap with no callback does nothing.
     */
    public Function1<? super RouteBase, Unit> onItemSelected = null;

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        int index = CollectionsKt.indexOf(this.items, obj);
        // -2 is PagerAdapter.POSITION_NONE, returned when obj is not found in items. A match keeps
        // its index, so an object equal to the third item returns 2.
        return index < 0 ? -2 : index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        RouteItemView2 pageView = new RouteItemView2(context, null, 2);
        RouteBase item = items.get(position);
        pageView.setInfo(item);
        // Only RouteSummary pages get a click listener; pages of other RouteBase kinds are not
        // clickable here.
        if (item instanceof RouteSummary) {
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Read when tapped, so a callback set after the page was built still applies.
                    Function1<? super RouteBase, Unit> listener = RoutePagerAdapter.this.onItemSelected;
                    if (listener != null) {
                        Unit result = listener.invoke(item);
                    }
                }
            });
        }
        // The pager expects instantiateItem to attach the page itself before returning its key.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}

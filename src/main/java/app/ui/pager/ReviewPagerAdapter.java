/*
 * ViewPager adapter that shows one PlotPairView per Plot in reviews, and setItems replaces the
 * list and notifies the pager. Each page is its own key: instantiateItem returns the added view,
 * isViewFromObject compares by equality and destroyItem removes that same view.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.review.widget.PlotPairView;
import app.route.chart.plot.Plot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewpager.widget.PagerAdapter;

public final class ReviewPagerAdapter extends PagerAdapter {
    public final List<Plot> reviews = new ArrayList();

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.reviews.size();
    }

    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // This returns the index of obj in reviews, or POSITION_NONE (-2) when it is absent. After
        // notifyDataSetChanged, that makes the pager destroy and recreate the page.
        int v = CollectionsKt.indexOf(this.reviews, obj);
        return v < 0 ? -2 : v;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        PlotPairView plotPairView = new PlotPairView(context, null, 2);
        // The view also receives its page index i along with the plot, so a rebuilt page gets the
        // index of its new position.
        plotPairView.setPlot(this.reviews.get(i), i);
        viewGroup.addView(plotPairView);
        return plotPairView;
    }

    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    public final void setItems(List<Plot> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear, addAll, then notify: the pager is told only after the list holds its final
        // contents, so its next getCount matches.
        this.reviews.clear();
        this.reviews.addAll(list);
        notifyDataSetChanged();
    }
}

/*
 * ViewPager adapter that shows one MediaDetailPageView per URL in imageUrls. instantiateItem
 * builds a page, loads its URL with the current onPageSelected, adds it to the container and
 * returns the page itself as its key. isViewFromObject and destroyItem rely on that key being the
 * view.
 */
package app.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.MediaDetailPageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.viewpager.widget.PagerAdapter;

public final class GalleryPagerAdapter extends PagerAdapter {
    /**
     * getCount reads this list on every call. As PagerAdapter requires, any change to it must be
     * followed by notifyDataSetChanged.
     */
    public final List<String> imageUrls = new ArrayList();
    /**
     * Read in instantiateItem, so pages built earlier were given whatever value it held then. It
     * defaults to a no-op, so loadImage never receives null.
     */
    public Function1<? super Boolean, Unit> onPageSelected = NoOpBooleanListener.INSTANCE;

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.imageUrls.size();
    }

    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        int v = CollectionsKt.indexOf(this.imageUrls, obj);
        // POSITION_NONE (-2) is returned when obj is not in imageUrls; after notifyDataSetChanged,
        // this makes the pager destroy the page and create it again.
        return v < 0 ? -2 : v;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        MediaDetailPageView mediaDetailPageView = new MediaDetailPageView(context, null);
        // -1 by -1 is MATCH_PARENT both ways, so each page fills the pager.
        mediaDetailPageView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        mediaDetailPageView.loadImage(this.imageUrls.get(i), this.onPageSelected);
        viewGroup.addView(mediaDetailPageView);
        return mediaDetailPageView;
    }

    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}

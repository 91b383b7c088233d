/*
 * ViewPager adapter that shows one MediaView per image string. setItems replaces the list and
 * calls notifyDataSetChanged. The pager then asks getItemPosition about each page, and pages not
 * found in images get POSITION_NONE (-2), so they are removed through destroyItem and rebuilt
 * through instantiateItem.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.review.widget.MediaView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * setItems is the mutator in this class; it keeps each change paired with
     * notifyDataSetChanged, as PagerAdapter requires.
     */
    public final List<String> images = new ArrayList();

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.images.size();
    }

    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        int v = CollectionsKt.indexOf(this.images, obj);
        return v < 0 ? -2 : v;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        MediaView mediaView = new MediaView(context, null, 2);
        // The position comes from the pager and must be below getCount; otherwise get throws
        // IndexOutOfBoundsException.
        mediaView.setImage(this.images.get(i));
        viewGroup.addView(mediaView);
        return mediaView;
    }

    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // instantiateItem returns the view itself, so a page matches its key only by equality with
        // that same view.
        return Intrinsics.areEqual(view, obj);
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing before addAll replaces the list instead of appending, so an empty argument
        // leaves zero pages.
        this.images.clear();
        this.images.addAll(list);
        notifyDataSetChanged();
    }
}

package app.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.MediaDetailPageView;

import java.util.ArrayList;
import java.util.List;

import w.a0.b.l;
import w.a0.c.j;
import w.t;
import w.v.g;

public final class GalleryPagerAdapter extends k4.a0.a.a {
    public final List<String> imageUrls = new ArrayList();
    /**
     * Starts as a no-op listener, so loadImage is never handed null from here.
     */
    public l<? super Boolean, t> onPageSelected = NoOpBooleanListener.INSTANCE;

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        j.e(viewGroup, "container");
        j.e(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.imageUrls.size();
    }

    /**
     * Any negative lookup result is reported as -2; non-negative indices pass through unchanged.
     */
    public int getItemPosition(Object obj) {
        j.e(obj, "obj");
        int v = g.v(this.imageUrls, obj);
        return v < 0 ? -2 : v;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "container");
        Context context = viewGroup.getContext();
        j.d(context, "container.context");
        MediaDetailPageView mediaDetailPageView = new MediaDetailPageView(context, null, 2);
        // -1 is MATCH_PARENT in both directions, so each page fills the container.
        mediaDetailPageView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        // The listener is read when the page is built; replacing it later leaves existing pages
        // unchanged.
        mediaDetailPageView.loadImage(this.imageUrls.get(i), this.onPageSelected);
        viewGroup.addView(mediaDetailPageView);
        return mediaDetailPageView;
    }

    public boolean isViewFromObject(View view, Object obj) {
        j.e(view, "view");
        j.e(obj, "obj");
        return j.a(view, obj);
    }
}

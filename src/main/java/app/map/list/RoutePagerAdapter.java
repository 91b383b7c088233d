package app.map.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.map.views.RouteItemView2;
import app.model2.RouteBase;
import app.model2.RouteSummary;

import java.util.ArrayList;
import java.util.List;

import w.a0.b.l;
import w.t;

/**
 * Pager whose page objects are the views themselves.
 */
public final class RoutePagerAdapter extends k4.a0.a.a {
    public final List<RouteBase> items = new ArrayList();
    public l<? super RouteBase, t> onItemSelected = null;

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        w.a0.c.j.e(container, "container");
        w.a0.c.j.e(obj, "obj");
        // Relies on instantiateItem returning the view it added.
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        w.a0.c.j.e(obj, "obj");
        int index = w.v.g.v(this.items, obj);
        // An object no longer in items maps to -2; a found object keeps its index.
        return index < 0 ? -2 : index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        w.a0.c.j.e(container, "container");
        Context context = container.getContext();
        w.a0.c.j.d(context, "container.context");
        RouteItemView2 pageView = new RouteItemView2(context, null, 2);
        RouteBase item = items.get(position);
        pageView.setInfo(item);
        // Only RouteSummary items react to taps.
        if (item instanceof RouteSummary) {
            pageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    l<? super RouteBase, t> listener = RoutePagerAdapter.this.onItemSelected;
                    // onItemSelected starts null, and taps are dropped until it is set.
                    if (listener != null) {
                        t result = listener.invoke(item);
                    }
                }
            });
        }
        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        w.a0.c.j.e(view, "view");
        w.a0.c.j.e(obj, "obj");
        // A page matches its key object only when they are the same view.
        return w.a0.c.j.a(view, obj);
    }
}

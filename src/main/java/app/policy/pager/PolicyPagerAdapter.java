package app.policy.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.model2.PolicyBase;
import app.policy.detail.PolicyDetailView;

import java.util.ArrayList;
import java.util.List;

import w.a0.b.l;
import w.a0.c.j;
import w.t;
import w.v.g;

/**
 * Each page is a PolicyDetailView built from one entry of items, in list order.
 */
public final class PolicyPagerAdapter extends k4.a0.a.a {
    public final List<PolicyBase> items = new ArrayList();
    public l<? super String, t> onPageClick = NoOpStringHandler.INSTANCE;

    @Override // k4.a0.a.a
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        j.e(viewGroup, "container");
        j.e(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override // k4.a0.a.a
    public int getCount() {
        return this.items.size();
    }

    /**
     * Lets the pager drop pages whose object is no longer in items after the list changes.
     */
    @Override // k4.a0.a.a
    public int getItemPosition(Object obj) {
        j.e(obj, "obj");
        int v = g.v(this.items, obj);
        // -2: the item is no longer in the list
        if (v < 0) {
            return -2;
        }
        return v;
    }

    @Override // k4.a0.a.a
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "container");
        Context context = viewGroup.getContext();
        j.d(context, "container.context");
        PolicyDetailView policyDetailView = new PolicyDetailView(context, null, 2);
        // The handler is read once here, so assigning a new onPageClick later does not reach pages
        // already created.
        policyDetailView.bindPolicy(this.items.get(i), this.onPageClick);
        viewGroup.addView(policyDetailView);
        return policyDetailView;
    }

    @Override // k4.a0.a.a
    public boolean isViewFromObject(View view, Object obj) {
        j.e(view, "view");
        j.e(obj, "obj");
        return j.a(view, obj);
    }
}

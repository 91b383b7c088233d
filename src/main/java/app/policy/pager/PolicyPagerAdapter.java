/*
 * ViewPager adapter that shows one PolicyDetailView for each PolicyBase in items. instantiateItem
 * builds a view, binds its policy and the onPageClick callback to it, tags the view with that
 * policy and adds it to the container. The view itself serves as the page key, which
 * isViewFromObject checks by equality. getItemPosition reads the tag back to find where the policy
 * now sits, and destroyItem removes the view.
 */
package app.policy.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.model2.PolicyBase;
import app.policy.detail.PolicyDetailView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PolicyPagerAdapter extends PagerAdapter {
    /**
     * Backing list of policies: its order sets the page order and its size sets the page count.
     */
    public final List<PolicyBase> items = new ArrayList();
    /**
     * Passed to each new page's bindPolicy. Replacing it affects only pages created afterwards,
     * because existing pages already hold the old callback.
     */
    public Function1<? super String, Unit> onPageClick = NoOpStringHandler.INSTANCE;

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Searches items for the policy stored as the page's tag in instantiateItem. indexOf
        // compares with equals, so an equal policy that has moved to a new index reports that new
        // index.
        int v = CollectionsKt.indexOf(this.items, ((View) obj).getTag());
        // -2: the item is no longer in the list
        if (v < 0) {
            return -2;
        }
        return v;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        PolicyDetailView policyDetailView = new PolicyDetailView(context, null, 2);
        policyDetailView.bindPolicy(this.items.get(i), this.onPageClick);
        policyDetailView.setTag(this.items.get(i));
        viewGroup.addView(policyDetailView);
        return policyDetailView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}

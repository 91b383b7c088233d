/*
 * RecyclerView adapter that shows insurance offers with single selection. It keeps items and
 * selected as parallel lists indexed by position, so both must stay the same length. Each bound
 * row shows a name, a day count and a price, and gets an ItemClickListener. That listener rewrites
 * the selected flags, refreshes the list and calls onItemSelected. getSelectedItem reads the
 * selection back from the flags.
 */
package app.ui.payment.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Insurance;
import app.insurance.summary.InsuranceSummaryView;

import com.jalbeto.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InsuranceListAdapter extends RecyclerView.Adapter {
    /**
     * Callers fill this list; each entry needs a matching flag in selected at the same index.
     */
    public final List<Insurance> items = new ArrayList();
    /**
     * Called on every row click with the clicked item; it starts as the no-op default.
     */
    public Function1<? super Insurance, Unit> onItemSelected;
    /**
     * Selection flags parallel to items, with at most one TRUE after a click.
     */
    public final List<Boolean> selected = new ArrayList();

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final InsuranceSummaryView view;

        public ItemHolder(InsuranceSummaryView insuranceSummaryView) {
            super(insuranceSummaryView);
            Intrinsics.checkNotNullParameter(insuranceSummaryView, "view");
            this.view = insuranceSummaryView;
        }
    }

    public InsuranceListAdapter() {
        this.onItemSelected = DefaultSelectionListener.INSTANCE;
        // At construction items is still empty, so this loop adds no flags, and flags must be
        // added with the items later.
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            this.selected.add(Boolean.FALSE);
        }
    }

    /**
     * Returns null when no flag is TRUE; otherwise it returns the item at the first TRUE index,
     * for example flags [F, T, F] give items.get(1).
     */
    public final Insurance getSelectedItem() {
        if (!this.selected.contains(Boolean.TRUE)) {
            return null;
        }
        return this.items.get(this.selected.indexOf(Boolean.TRUE));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        // Throws IndexOutOfBoundsException if selected is shorter than items.
        itemHolder.view.setChecked(this.selected.get(i).booleanValue());
        InsuranceSummaryView insuranceSummaryView = itemHolder.view;
        insuranceSummaryView.setName(this.items.get(i).name);
        // The day count both picks the plural form and fills the format argument, so 1 and 5 can
        // use different wordings.
        String quantityString = insuranceSummaryView.getResources().getQuantityString(R.plurals.days, this.items.get(i).days, Integer.valueOf(this.items.get(i).days));
        Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026ays, list[position].days)");
        insuranceSummaryView.setDuration(quantityString);
        // The amount is in hundredths and is divided as a float, so 1999 shows as "19.99" and 1500
        // as "15.0", followed by a space and the currency.
        insuranceSummaryView.setPrice(((float) this.items.get(i).amount) / 100 + " " + this.items.get(i).currency);
        // A fresh listener is created on each bind and captures the position at bind time.
        insuranceSummaryView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        InsuranceSummaryView insuranceSummaryView = new InsuranceSummaryView(context);
        // -2 is WRAP_CONTENT for both width and height.
        insuranceSummaryView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new ItemHolder(insuranceSummaryView);
    }
}

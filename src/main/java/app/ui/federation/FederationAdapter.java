/*
 * A RecyclerView adapter that shows federations as FederationItemView rows, each with a check
 * mark, name, acronym and logo. Two parallel lists hold the data: federations gives the rows and
 * the count, and checkedStates gives the check for the same index. Both lists must be filled to
 * the same length before the list is shown. Each bound row gets a FederationClickListener, which
 * updates checkedStates and refreshes the list.
 */
package app.ui.federation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Federation;
import app.ui.federation2.FederationItemView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FederationAdapter extends RecyclerView.Adapter<FederationAdapter.FederationHolder> {

    // Checked state of each federation, kept in step with federations by index
    public final List<Boolean> checkedStates = new ArrayList<>();

    /**
     * This list sets getItemCount. If checkedStates is shorter, onBindViewHolder throws
     * IndexOutOfBoundsException for the positions it lacks.
     */
    public final List<Federation> federations = new ArrayList<>();

    @Override
    public final int getItemCount() { return federations.size(); }

    @Override
    public final void onBindViewHolder(FederationHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.view.setChecked(this.checkedStates.get(position));
        holder.view.setName(this.federations.get(position).name);
        holder.view.setAcronym(this.federations.get(position).acronym);
        holder.view.setIcon(this.federations.get(position).logo);
        // A new listener is attached on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.view.setOnClickListener(new FederationClickListener(this, position));
    }

    @Override
    public final FederationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        FederationItemView federationItemView = new FederationItemView(context);
        // -2 is WRAP_CONTENT for both width and height, so each row sizes to its content.
        federationItemView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new FederationHolder(federationItemView);
    }

    /**
     * Keeps the row view so onBindViewHolder can reach it without a lookup.
     */
    public static final class FederationHolder extends RecyclerView.ViewHolder {

        public final FederationItemView view;

        public FederationHolder(FederationItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }
}

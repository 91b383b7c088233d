/*
 * Shows a list of point categories as checkable RouteOptionView rows, each with a localized title
 * and an icon. A parallel list of flags, which must stay the same length as the category list,
 * records which rows are checked. setPoiTypeSelected updates those flags and redraws every row.
 * Each bound row gets a PoiTypeClickListener that selects its category first and then reports it
 * through onPoiTypeClick, which does nothing until a caller replaces it.
 */
package app.photo.attach.poi;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PointCategory;
import com.jalbeto.android.R;
import ui.edit.views.RouteOptionView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PoiTypeAdapter extends RecyclerView.Adapter {
  /**
   * Stored as the caller's list, without a copy. Index i here matches index i in selections.
   */
  public final List<PointCategory> poiTypes;
  /**
   * One flag per category, filled with false by the constructor. Binding and selection use the
   * same position to index both lists, so this list must stay exactly as long as poiTypes.
   */
  public final List<Boolean> selections;
  /**
   * Called only after a click has already updated the selection. It starts as the no-op
   * PoiTypeNoOpListener.
   */
  public Function1<? super PointCategory, Unit> onPoiTypeClick;

  /**
   * A category that is not in the list is ignored, and no redraw happens. Turning on a category
   * that is not yet checked first clears every flag, so the check moves: flags [T, F, F] with
   * index 2 selected become [F, F, T]. Turning a category off, or turning on one that is already
   * checked, sets only its own flag.
   */
  public final void setPoiTypeSelected(PointCategory pointCategory, boolean z) {
    Intrinsics.checkParameterIsNotNull(pointCategory, "poiType");
    if (this.poiTypes.contains(pointCategory)) {
      // indexOf returns the first match, so if a category appears twice, only its first row is
      // ever changed.
      int indexOf = this.poiTypes.indexOf(pointCategory);
      if (!((Boolean) this.selections.get(indexOf)).booleanValue() && z) {
        int size = this.poiTypes.size();
        for (int i = 0; i < size; i++) {
          this.selections.set(i, Boolean.valueOf(false));
        }
      }
      this.selections.set(indexOf, Boolean.valueOf(z));
      // Redraws every row, because the clearing loop may have changed any of them.
      notifyDataSetChanged();
    }
  }

  public final int getItemCount() {
    return this.poiTypes.size();
  }

  /**
   * Binds row i: the checked state comes from selections, the title and icon come from the
   * category at i, and a click listener is fixed to position i.
   */
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
    PoiTypeViewHolder poiTypeViewHolder = (PoiTypeViewHolder) viewHolder;
    poiTypeViewHolder.view.setChecked(((Boolean) this.selections.get(i)).booleanValue());
    RouteOptionView routeOptionView = poiTypeViewHolder.view;
    Context context = routeOptionView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    PointCategory pointCategory = (PointCategory) this.poiTypes.get(i);
    Intrinsics.checkParameterIsNotNull(context, "$this$getStringPoiType");
    Intrinsics.checkParameterIsNotNull(pointCategory, "poiType");
    int titleRes;
    // Titles are chosen by enum ordinal, so reordering or adding PointCategory constants shifts
    // this mapping. Any ordinal above 18 throws NoWhenBranchMatchedException.
    switch (pointCategory.ordinal()) {
      case 0:
        titleRes = R.string.viewpoint;
        break;
      case 1:
        titleRes = R.string.summit;
        break;
      case 2:
        titleRes = R.string.cross;
        break;
      case 3:
        titleRes = R.string.water_point;
        break;
      case 4:
        titleRes = R.string.building;
        break;
      case 5:
        titleRes = R.string.nature;
        break;
      case 6:
        titleRes = R.string.waterfall;
        break;
      case 7:
        titleRes = R.string.bridge;
        break;
      case 8:
        titleRes = R.string.cave;
        break;
      case 9:
        titleRes = R.string.parking;
        break;
      case 10:
        titleRes = R.string.station;
        break;
      case 11:
        titleRes = R.string.refuge;
        break;
      case 12:
        titleRes = R.string.camping;
        break;
      case 13:
        titleRes = R.string.picnic;
        break;
      case 14:
        titleRes = R.string.landform;
        break;
      case 15:
        titleRes = R.string.alert;
        break;
      case 16:
        titleRes = R.string.other;
        break;
      case 17:
        titleRes = R.string.image;
        break;
      case 18:
        titleRes = R.string.pause;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    String string = context.getString(titleRes);
    Intrinsics.checkExpressionValueIsNotNull(string, "this.getString(\n        \u2026ng.nature\n        }\n    )");
    routeOptionView.setText(string);
    pointCategory = (PointCategory) this.poiTypes.get(i);
    Intrinsics.checkParameterIsNotNull(pointCategory, "$this$getIconPoiType");
    // Categories without an own drawable keep the generic point icon
    int iconRes = R.drawable.interest_point;
    switch (pointCategory.ordinal()) {
      case 0:
        iconRes = R.drawable.viewpoint;
        break;
      case 1:
        iconRes = R.drawable.summit;
        break;
      case 2:
        iconRes = R.drawable.cross;
        break;
      case 3:
        iconRes = R.drawable.water;
        break;
      case 4:
        iconRes = R.drawable.building;
        break;
      case 5:
        iconRes = R.drawable.nature;
        break;
      case 6:
        iconRes = R.drawable.waterfall;
        break;
      case 7:
        iconRes = R.drawable.bridge;
        break;
      case 8:
        iconRes = R.drawable.cave;
        break;
      case 9:
        iconRes = R.drawable.parking;
        break;
      case 10:
        iconRes = R.drawable.station;
        break;
      case 11:
        iconRes = R.drawable.refuge;
        break;
      case 12:
        iconRes = R.drawable.camping;
        break;
      case 13:
        iconRes = R.drawable.picnic;
        break;
      case 14:
        iconRes = R.drawable.landform;
        break;
      case 15:
        iconRes = R.drawable.alert;
        break;
      case 16:
      case 17:
        break;
      case 18:
        iconRes = R.drawable.pause;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    routeOptionView.setIcon(iconRes);
    routeOptionView.tintIcon();
    // The listener keeps the position from bind time and looks up the category at that index in
    // poiTypes when the row is clicked.
    routeOptionView.setOnClickListener(new PoiTypeClickListener(this, i));
  }

  /**
   * Every view type gets the same kind of row: a RouteOptionView created in code, with
   * wrap_content width and height (the two -2 values).
   */
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
    Context context = viewGroup.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
    RouteOptionView routeOptionView = new RouteOptionView(context);
    routeOptionView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
    return new PoiTypeViewHolder(routeOptionView);
  }

  /**
   * Starts with no category checked and with the no-op click callback in place.
   */
  public PoiTypeAdapter(List<? extends PointCategory> list) {
    Intrinsics.checkParameterIsNotNull(list, "list");
    this.poiTypes = (List<PointCategory>) list;
    this.selections = new ArrayList();
    this.onPoiTypeClick = PoiTypeNoOpListener.INSTANCE;
    int size = this.poiTypes.size();
    for (int i = 0; i < size; i++) {
      this.selections.add(Boolean.valueOf(false));
    }
  }

  /**
   * Keeps the row view typed as RouteOptionView so binding can set its checked state, text and
   * icon directly.
   */
  public static final class PoiTypeViewHolder extends RecyclerView.ViewHolder {
    public final RouteOptionView view;

    public PoiTypeViewHolder(RouteOptionView routeOptionView) {
      super(routeOptionView);
      Intrinsics.checkParameterIsNotNull(routeOptionView, "view");
      this.view = routeOptionView;
    }
  }
}

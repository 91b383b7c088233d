/*
 * Click handler for one adapter row. It first checks the category at its stored position, which
 * also redraws the list, and only then passes that category to the adapter's current
 * onPoiTypeClick callback.
 */
package app.photo.attach.poi;

import android.view.View;

public final class PoiTypeClickListener implements View.OnClickListener {
  public final PoiTypeAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
    this.adapter.setPoiTypeSelected(this.adapter.poiTypes.get(this.position), true);
    PoiTypeAdapter adapter = this.adapter;
    adapter.onPoiTypeClick.invoke(adapter.poiTypes.get(this.position));
  }

  public PoiTypeClickListener(PoiTypeAdapter adapter, int i) {
    this.adapter = adapter;
    this.position = i;
  }
}

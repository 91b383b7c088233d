/*
 * Holds one point of interest together with its media list; equality, hashing and the text form
 * all come from those two final references, and the constructor rejects null for either one.
 */
package app.data.dlo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemExtra {
  public final PoiEntity poi;
  public final List<Media> medias;

  public ItemExtra(app.data.dlo.PoiEntity poiEntity, List<Media>
    medias) {
    Intrinsics.checkNotNullParameter(poiEntity, "poi");
    Intrinsics.checkNotNullParameter(medias, "medias");

    this.poi = poiEntity;
  this.medias = medias;
  }

  @Override
  public boolean equals(Object obj) {


    if (this != obj) {
      if (obj instanceof app.data.dlo.ItemExtra) {
        ItemExtra itemExtra = (ItemExtra) obj;
        if (Intrinsics.areEqual(this.poi, itemExtra.poi)
                && Intrinsics.areEqual(this.medias, itemExtra.medias)) {
          return true;
        }
        return false;
      }

      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PoiEntity poiEntity = this.poi;
    int i = 0;
    // Combines as 31 * poi hash + medias hash; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
    int i2 = (poiEntity != null ? poiEntity.hashCode() : 0) * 31;
    List<Media> list = this.medias;
    if (list != null) {
      i = list.hashCode();
    }
    return i2 + i;
  }

  @Override
  public String toString() {
    // The printed label is FullPoiDLO rather than the class name.
    StringBuilder sb = new StringBuilder("FullPoiDLO(poi=");
    sb.append(this.poi);
    sb.append(", medias=");
    sb.append(this.medias);
    sb.append(")");
    return sb.toString();
  }
}

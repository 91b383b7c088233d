/*
 * View contract through which the presenter displays the saved map type.
 */
package app.maptype;

import app.units.MapType;
import app.mvp.ComponentKey;

public interface MapTypeView extends ComponentKey {
    void showMapType(MapType mapType);
}

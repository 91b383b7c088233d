/*
 * View contract that receives the multiple-pick flag from the presenter.
 */
package app.gallery;

import app.mvp.ComponentKey;

public interface GalleryView extends ComponentKey {
    void setMultiplePick(boolean multiplePick);
}

/*
 * View side of the share page: title, URL, share-enabled state, progress visibility, sharing a
 * file and finishing.
 */
package app.mvp.share;

import java.io.File;

import app.mvp.ComponentKey;

public interface ShareView extends ComponentKey{
    void finish();

    void shareFile(File file);

    void setShareEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void setTitle(String title);

    void setUrl(String url);
}

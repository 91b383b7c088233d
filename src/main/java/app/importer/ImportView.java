/*
 * Operations that the import presenter and its actions call on the view, such as setLoading,
 * setBusy and addFiles.
 */
package app.importer;

import app.mvp.ComponentKey;

import java.io.File;
import java.util.List;

public interface ImportView extends ComponentKey {

    void setBusy(boolean busy);

    void openFilePicker();

    void showSuccess();

    void addFiles(List<File> files);

    void setLoading(boolean loading);

    void showError();

}

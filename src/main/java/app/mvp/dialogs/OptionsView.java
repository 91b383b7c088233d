/*
 * View side of the option picker: a title and a list with one preselected index.
 */
package app.mvp.dialogs;

import java.util.List;

import app.mvp.ComponentKey;

public interface OptionsView extends ComponentKey{
    void setTitle(String title);

    void showOptions(List<String> items,int selectedItem);
}

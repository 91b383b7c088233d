/*
 * Fetches the options-line FrameLayout from a SearchOptionsView; every invoke repeats the
 * findViewById lookup, and the result is null when no child carries that id.
 */
package app.map.views;

import android.widget.FrameLayout;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchOptionsLineLookup extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    public final SearchOptionsView $receiver;

    public SearchOptionsLineLookup(SearchOptionsView searchOptionsView) {
        super(0);
        this.$receiver = searchOptionsView;
    }

    @Override
    public final FrameLayout invoke() {
        return (FrameLayout) this.$receiver.findViewById(R.id.menu_search_options_line);
    }
}

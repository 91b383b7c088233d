/*
 * Supplies one of two RecyclerViews from the SearchOptionsView in $self: id 0 gives the places
 * list and id 1 gives the users list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import app.map.views.SearchOptionsView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchOptionsRecyclerProvider extends Lambda implements Function0 {
    public final int $id;
    public final Object $self;

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Each invoke repeats the lookup; an absent id yields null, which the cast lets
                // through.
                return (RecyclerView) ((SearchOptionsView) $self)
                        .findViewById(com.jalbeto.android.R.id.menu_search_options_recycler_view_places);
            case 1:
                return (RecyclerView) ((SearchOptionsView) $self)
                        .findViewById(com.jalbeto.android.R.id.menu_search_options_recycler_view_users);
            default:
                // Any other id throws NullPointerException.
                throw null;
        }
    }

    public SearchOptionsRecyclerProvider(int id, Object o) {
        super(0);
        $id = id;
        $self = o;
    }
}

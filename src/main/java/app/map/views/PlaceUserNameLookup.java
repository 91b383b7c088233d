/*
 * Resolves the user-name TextView of a PlaceItemView by id on every invoke, without caching; the
 * cast result is null when the item holds no view with that id.
 */
package app.map.views;

import android.widget.TextView;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceUserNameLookup extends Lambda<TextView> implements Function0<TextView> {
    public final PlaceItemView $receiver;

    public PlaceUserNameLookup(PlaceItemView placeItemView) {
        super(0);
        this.$receiver = placeItemView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.$receiver.findViewById(R.id.view_simple_item_place_list_user_name);
    }
}

/*
 * Action that builds the text " +done (<poi id>)" from the item's POI id and passes it to a Kotlin
 * not-null check. It has no other effect.
 */
package app.repository;

import app.data.dlo.ItemExtra;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionLogger implements Action {
    public final ItemExtra itemExtra;

    public CompletionLogger(ItemExtra itemExtra) {
        this.itemExtra = itemExtra;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(" +done (" + itemExtra.poi.id + ')', "message");
    }
}

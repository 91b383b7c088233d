/*
 * Consumer for error signals. It builds " +error (<poi id>): <message>" from the item's POI id and
 * the throwable's message, then passes that text to a not-null check.
 */
package app.repository;

import app.data.dlo.ItemExtra;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger2<T> implements Consumer {
    public final ItemExtra itemExtra;

    public ErrorLogger2(ItemExtra itemExtra) {
        this.itemExtra = itemExtra;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(" +error (" + itemExtra.poi.id + "): " + th.getMessage(), "message");
    }
}

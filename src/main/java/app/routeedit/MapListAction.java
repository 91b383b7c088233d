/*
 * One-argument function that stores its captured list as record info through the given presenter's
 * settingsPreferences.setRecordInfo.
 */
package app.routeedit;

import app.route.editor.RecordPresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapListAction extends Lambda implements Function1 {
    /**
     * Kept by reference, not copied, so setRecordInfo receives the list's contents as they are at
     * invoke time.
     */
    public final List $items;

    public MapListAction(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        List items = this.$items;
        Intrinsics.checkNotNullParameter(items, "list");
        recordPresenter.settingsPreferences.setRecordInfo(items);
        return Unit.INSTANCE;
    }
}

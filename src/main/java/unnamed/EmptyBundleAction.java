/*
 * Asks a RecordView to open a screen with a fresh, empty Bundle: id 0 calls showEditor and id 1
 * calls showRecord. Both shared instances hold nothing but $id, so they can be reused across
 * calls.
 */
package unnamed;

import android.os.Bundle;
import app.route.editor.RecordView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBundleAction extends Lambda implements Function1 {
    public final int $id;

    public EmptyBundleAction(int id) { super(1); $id = id; }

    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction(0);

    public static final EmptyBundleAction INSTANCE2 = new EmptyBundleAction(1);

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                RecordView recordView2 = (RecordView) p1;
                Intrinsics.checkNotNullParameter(recordView2, "$receiver");
                // A new Bundle is made on each invoke, so anything the view adds to it stays with
                // that one call.
                Bundle bundle2 = new Bundle();

                recordView2.showEditor(bundle2);
                t = Unit.INSTANCE;
                break;
            case 1:
                RecordView recordView1 = (RecordView) p1;
                Intrinsics.checkNotNullParameter(recordView1, "$receiver");
                Bundle bundle1 = new Bundle();

                recordView1.showRecord(bundle1);
                t = Unit.INSTANCE;
                break;

            default:
                // An id other than 0 or 1 throws NullPointerException.
                throw null;
        }

        return t;
    }
}

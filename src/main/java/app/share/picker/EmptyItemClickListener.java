/*
 * Stateless singleton handler for a tapped share target that only rejects null and does nothing
 * else. It is ShareTargetAdapter's default itemClickHandler, so taps made before a real handler is
 * set are ignored.
 */
package app.share.picker;

import android.content.pm.ResolveInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyItemClickListener extends Lambda<Unit> implements Function1<ResolveInfo, Unit> {
    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    public EmptyItemClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(ResolveInfo resolveInfo) {
        Intrinsics.checkNotNullParameter(resolveInfo, "it");
        return Unit.INSTANCE;
    }
}

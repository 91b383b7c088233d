/*
 * Action that builds " -done (<stretch id>)" from the stretch record's id and passes it to a
 * not-null check. It has no other effect.
 */
package app.repository;

import app.data.dlo.StretchRecord;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class UploadDoneLogger implements Action {
    public final StretchRecord stretchRecord;

    public UploadDoneLogger(StretchRecord stretchRecord) {
        this.stretchRecord = stretchRecord;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(" -done (" + this.stretchRecord.id + ')', "message");
    }
}

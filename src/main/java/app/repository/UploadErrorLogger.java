/*
 * Consumer for error signals. It builds " -error (<stretch id>): <message>" from the stretch
 * record's id and the throwable's message, then passes that text to a not-null check.
 */
package app.repository;

import app.data.dlo.StretchRecord;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorLogger<T> implements Consumer {
    public final StretchRecord stretchRecord;

    public UploadErrorLogger(StretchRecord stretchRecord) {
        this.stretchRecord = stretchRecord;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(" -error (" + this.stretchRecord.id + "): " + th.getMessage(), "message");
    }
}

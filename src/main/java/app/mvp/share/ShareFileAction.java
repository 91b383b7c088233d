/*
 * Kotlin function that hands its File, fixed at construction, to the ShareView's shareFile;
 * FileSelectedHandler creates one for each exported file.
 */
package app.mvp.share;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function1{
    /**
     * The exported file from the success path of ShareScreen.saveRoute.
     */
    public final File file;

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        Intrinsics.checkNotNullParameter(shareView,"$receiver");
        Unit unit=Unit.INSTANCE;
        shareView.shareFile(file);
        return unit;
    }

    public ShareFileAction(File file){
        super(1);
        this.file=file;
    }
}

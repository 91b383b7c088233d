/*
 * Success handler that ShareScreen.saveRoute passes to subscribeSingle: it receives the exported
 * File and forwards it to the view.
 */
package app.mvp.share;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSelectedHandler extends Lambda implements Function1{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        File file=(File)unchecked;
        Intrinsics.checkNotNullParameter(file,"it");
        Unit unit=Unit.INSTANCE;
        // Wraps the file in a ShareFileAction and passes it to whenViewReady; that action calls
        // shareFile on the ShareView.
        screen.whenViewReady(new ShareFileAction(file));
        return unit;
    }

    public FileSelectedHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}

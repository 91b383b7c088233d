/*
 * Function object that reads the "image_path" string list from a result Bundle and passes the
 * list's first entry to setNickname on the EditProfileDialog it was built with. The Object-typed
 * invoke casts its argument to Bundle, delegates to the typed overload and returns Unit.
 */
package app.image.picker;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ImagePathHandler extends Lambda implements Function1 {
    /**
     * Dialog that receives the path; it is set once in the constructor and never replaced.
     */
    public final EditProfileDialog host;

    public ImagePathHandler(EditProfileDialog editProfileDialog) {
        super(1);
        this.host = editProfileDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        String imagePath;
        Intrinsics.checkNotNullParameter(bundle, "it");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("image_path");
        // If the "image_path" list is missing or firstOrNull gives no path, the host is left unchanged.
        if (stringArrayList != null && (imagePath = CollectionsKt.firstOrNull(stringArrayList)) != null) {
            this.host.setNickname(imagePath);
        }
    }
}

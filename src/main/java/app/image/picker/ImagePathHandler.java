package app.image.picker;

import android.os.Bundle;

import java.util.ArrayList;

import w.a0.c.j;
import w.a0.c.l;
import w.t;
import w.v.g;

/**
 * Takes a picked image path from a result bundle and passes it to the host dialog.
 */
public final class ImagePathHandler extends l implements w.a0.b.l {
    public final EditProfileDialog host;

    public ImagePathHandler(EditProfileDialog editProfileDialog) {
        super(1);
        this.host = editProfileDialog;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((Bundle) obj);
        return t.a;
    }

    public final void invoke(Bundle bundle) {
        String imagePath;
        j.e(bundle, "it");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("image_path");
        // If the "image_path" list is missing or g.r gives no path, the host is left unchanged.
        if (stringArrayList != null && (imagePath = g.r(stringArrayList)) != null) {
            this.host.setNickname(imagePath);
        }
    }
}

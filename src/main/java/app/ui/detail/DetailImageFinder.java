/*
 * Typed zero-argument function that finds the TouchImageView with id view_media_detail_image
 * inside the captured MediaDetailPageView. It returns null if absent, and a different view type
 * under that id throws ClassCastException.
 */
package app.ui.detail;

import com.jalbeto.android.R;
import com.jalbeto.android.explorer.mediadetail.views.TouchImageView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DetailImageFinder extends Lambda<TouchImageView> implements Function0<TouchImageView> {
    public final MediaDetailPageView $receiver;

    public DetailImageFinder(MediaDetailPageView mediaDetailPageView) {
        super(0);
        this.$receiver = mediaDetailPageView;
    }

    @Override
    public TouchImageView invoke() {
        return (TouchImageView) this.$receiver.findViewById(R.id.view_media_detail_image);
    }
}

/*
 * Zero-argument function that looks up the ImageView with id view_media_media_image_view inside
 * the captured MediaView and returns it. It returns null when findViewById finds no such view.
 */
package app.review.widget;

import android.widget.ImageView;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MediaImageFinder extends Lambda implements Function0 {
    public final MediaView $receiver;

    public MediaImageFinder(MediaView mediaView) {
        super(0);
        this.$receiver = mediaView;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.$receiver.findViewById(R.id.view_media_media_image_view);
    }
}

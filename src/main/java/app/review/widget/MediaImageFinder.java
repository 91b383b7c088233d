package app.review.widget;

import android.widget.ImageView;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Lazily-invoked lookup of the media image view inside the MediaView it was built with.
 */
public final class MediaImageFinder extends l implements w.a0.b.a {
    public final MediaView $receiver;

    public MediaImageFinder(MediaView mediaView) {
        super(0);
        this.$receiver = mediaView;
    }

    @Override
    public Object invoke() {
        // Looks up by id on every call; a found view of another type fails the cast.
        return (ImageView) this.$receiver.findViewById(R.id.view_media_media_image_view);
    }
}

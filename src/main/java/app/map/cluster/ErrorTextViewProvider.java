package app.map.cluster;

import android.widget.TextView;

import com.jalbeto.android.R;

import w.a0.c.l;

public final class ErrorTextViewProvider extends l implements w.a0.b.a<TextView> {
    public final ErrorView this$0;

    public ErrorTextViewProvider(ErrorView errorView) {
        super(0);
        this.this$0 = errorView;
    }

    /**
     * Looks the view up on each call. Returns null if the layout has no view with this id.
     */
    @Override
    public final TextView invoke() {
        return (TextView) this.this$0.findViewById(R.id.view_image_error_textView3);
    }
}

/*
 * Function that, each time it is invoked, looks up the error text view inside the captured
 * ErrorView by its id. The cast assumes that the id belongs to a TextView in that layout.
 */
package app.map.cluster;

import android.widget.TextView;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextViewProvider extends Lambda<TextView> implements Function0<TextView> {
    public final ErrorView this$0;

    public ErrorTextViewProvider(ErrorView errorView) {
        super(0);
        this.this$0 = errorView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.this$0.findViewById(R.id.view_image_error_textView3);
    }
}

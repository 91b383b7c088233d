/*
 * Function that, each time it is invoked, looks up the retry button inside the captured ErrorView
 * by its id. The cast assumes that the id belongs to a Button in that layout.
 */
package app.map.cluster;

import android.widget.Button;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryButtonProvider extends Lambda<Button> implements Function0<Button> {
    public final ErrorView this$0;

    public RetryButtonProvider(ErrorView errorView) {
        super(0);
        this.this$0 = errorView;
    }

    @Override
    public final Button invoke() {
        return (Button) this.this$0.findViewById(R.id.view_image_error_try_again);
    }
}

/*
 * Click listener bound to one adapter position. On click it looks up the item at that position and
 * passes it to the adapter's itemClickHandler; the handler is read at click time, so a handler set
 * after binding still applies.
 */
package app.share.picker;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int $position;
    public final ShareTargetAdapter this$0;

    public ItemClickListener(ShareTargetAdapter shareTargetAdapter, int position) {
        this.this$0 = shareTargetAdapter;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed at bind time, so if items shrinks without a rebind, this get can
        // throw IndexOutOfBoundsException.
        this.this$0.itemClickHandler.invoke(this.this$0.items.get(this.$position));
    }
}

/*
 * Calls the SearchOptionsView's whenScrollUsersFinish callback on each scroll-state change that
 * finds the RecyclerView unable to scroll further down, so one scroll to the bottom can trigger it
 * more than once.
 */
package app.map.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SearchOptionsView $receiver;

    public LoadMoreScrollListener(SearchOptionsView searchOptionsView, Context context) {
        this.$receiver = searchOptionsView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        if (!recyclerView.canScrollVertically(1)) {
            this.$receiver.whenScrollUsersFinish.invoke();
        }
    }
}

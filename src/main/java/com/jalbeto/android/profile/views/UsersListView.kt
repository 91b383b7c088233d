/*
 * Shows a list of users in a vertical RecyclerView inflated from a layout, with the progress bar
 * hidden from the start. Callers fill it through setInformation, which replaces the adapter's
 * items and redraws every row. A click handler is wrapped and handed to the adapter, and a
 * separate callback runs when scrolling reaches the end of the list.
 */
package com.jalbeto.android.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.User
import app.model2.UserBase
import app.ui.federation.ItemAdapter
import com.jalbeto.android.R

class UsersListView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    val adapter = ItemAdapter()
    /**
     * Resolved lazily, so the lookup runs after init has inflated the layout into this view.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.view_routes_list_recycler_view) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.view_routes_list_progress_bar) }
    /**
     * Starts as a no-op, so the scroll listener can call it before any callback is set.
     */
    private var scrollFinishCallback: () -> Unit = NoOpAction

    init {
        LayoutInflater.from(context).inflate(R.layout.view_routes_list, this, true)

        progressBar.visibility = View.GONE

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Direction 1 means downward, so this runs on every scroll-state change while the
                // list sits at its bottom, including when the content is too short to scroll.
                if (!recyclerView.canScrollVertically(1)) {
                    scrollFinishCallback()
                }
            }
        })
    }

    fun setInformation(list: List<UserBase>) {
        recyclerView.visibility = View.VISIBLE
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (User) -> Unit) {
        adapter.listener = ItemClickWrapper(listener)
    }

    fun setWhenScrollFinish(whenScrollFinish: () -> Unit) {
        this.scrollFinishCallback = whenScrollFinish
    }

    private class ItemClickWrapper(private val listener: (User) -> Unit) : (User) -> Unit {
        override fun invoke(user: User) = listener(user)
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }
}

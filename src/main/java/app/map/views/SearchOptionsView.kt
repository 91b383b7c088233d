/*
 * Shows search results as two vertical lists, users and places, with a separator line between
 * them. Callers push results through setUsersSearch and setPlacesSearch. These replace the adapter
 * contents and show or hide each list, and the separator stays visible only while both lists are.
 * Item clicks from the adapters are forwarded to onUserClick and onAddressClick. Reaching the
 * bottom of the users list calls whenScrollUsersFinish so the caller can load more.
 */
package app.map.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.geo.Address2
import app.map.list.PlaceListAdapter
import app.map.list.SelectableItemAdapter
import app.model2.User
import app.model2.UserBase
import com.jalbeto.android.R

class SearchOptionsView @JvmOverloads constructor(
    context:Context,
    att:AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context,null) {

    private val recyclerViewUsers by lazy { findViewById<RecyclerView>(R.id.recyclerViewUsers) }
    private val recyclerViewPlaces by lazy { findViewById<RecyclerView>(R.id.recyclerViewPlaces) }
    private val lineSeparation: FrameLayout by lazy { findViewById<FrameLayout>(R.id.lineSeparation) }

    val usersAdapter = SelectableItemAdapter()
    val placesAdapter = PlaceListAdapter()

    /**
     * Callbacks default to no-ops, so events that arrive before a caller sets them are ignored.
     */
    @JvmField var onUserClick : (User) -> Unit = {}
    @JvmField var onAddressClick : (Address2) -> Unit = {}

    @JvmField var whenScrollUsersFinish: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.menu_search_options, this, true)

        recyclerViewUsers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerViewUsers.adapter = usersAdapter
        // Triggers each time scrolling settles while the list cannot move further down. Every such
        // stop shows a toast and invokes the callback again, so the caller may receive repeated
        // requests.
        recyclerViewUsers.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reached the bottom of the users list: ask for more results
                if(!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Toast.makeText(context, context.getString(R.string.searching), Toast.LENGTH_SHORT).show()
                    whenScrollUsersFinish.invoke()
                }

            }
        })

        recyclerViewPlaces.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerViewPlaces.adapter = placesAdapter

        // The lambdas read the fields at click time, so a later setOnUserClick or
        // setOnAddressClick still takes effect.
        usersAdapter.onItemClick = { onUserClick(it)}
        placesAdapter.onPlaceClick = {onAddressClick(it)}

    }

    /**
     * Hidden lists come back only when a setter receives a non-empty list.
     */
    fun hideLists(){
        recyclerViewUsers.visibility = View.GONE
        recyclerViewPlaces.visibility = View.GONE
        lineSeparation.visibility = View.GONE
    }


    fun setOnAddressClick(onAddressClick:(Address2)->Unit) {
        this.onAddressClick = onAddressClick
    }

    fun setOnUserClick(onUserClick:(User)->Unit) {
        this.onUserClick = onUserClick
    }

    /**
     * Results replace the old ones. An empty list hides both this list and the separator. A
     * non-empty list shows the separator only if the users list is already visible, so whichever
     * setter fills its list second shows it.
     */
    fun setPlacesSearch(list : List<Address2>) {
        placesAdapter.places.clear()
        placesAdapter.places.addAll(list)
        placesAdapter.notifyDataSetChanged()
        if(list.isNotEmpty()) {
            recyclerViewPlaces.visibility = View.VISIBLE
            if(recyclerViewUsers.visibility == View.VISIBLE)
                lineSeparation.visibility = View.VISIBLE
        } else  {
            recyclerViewPlaces.visibility = View.GONE
            lineSeparation.visibility = View.GONE
        }

    }


    /**
     * Works like setPlacesSearch for users, checking the places list's visibility before showing
     * the separator.
     */
    fun setUsersSearch(list : List<UserBase>) {
        usersAdapter.items.clear()
        usersAdapter.items.addAll(list)
        usersAdapter.notifyDataSetChanged()

        if(list.isNotEmpty()) {
            recyclerViewUsers.visibility = View.VISIBLE
            if(recyclerViewPlaces.visibility == View.VISIBLE)
                lineSeparation.visibility = View.VISIBLE
        } else  {
            recyclerViewUsers.visibility = View.GONE
            lineSeparation.visibility = View.GONE
        }


    }

    fun setWhenScrollUsersFinish(whenScrollUsersFinish:()->Unit){
        this.whenScrollUsersFinish = whenScrollUsersFinish
    }



}

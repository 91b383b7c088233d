/*
 * Feeds a RecyclerView with one mixed list that has status rows first, sorted by StatusType
 * ordinal, then one title row and the routes. Each item's class picks its view type (0 status, 1
 * title, 2 route), and onCreateViewHolder and onBindViewHolder use the same numbers. addStatus,
 * removeStatus and setRoutes rebuild the list and then call notifyDataSetChanged, so the list is
 * redrawn in full after every change. Anything in the list other than these three model kinds
 * makes getItemViewType throw.
 */
package app.profile.timeline

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.map.views.RouteItemView
import app.model2.RouteBase
import app.model2.RouteSummary
import app.ui.status.StatusView
import app.ui.status.TitleView
import app.ui.status.model.StatusModel
import app.ui.status.model.TitleModel
import app.ui.status.type.StatusType

class TimelineAdapter : RecyclerView.Adapter<TimelineAdapter.ViewHolder<*>>() {

  @JvmField var routeClickCallback : ((route: RouteSummary) -> Unit)? = null
  private val items = mutableListOf<Any>()

  override fun getItemCount() = items.size

  /**
   * Must stay in step with the cases in onCreateViewHolder.
   */
  override fun getItemViewType( position: Int ) : Int {
    return when ( val item = items[position] ) {
      is StatusModel -> 0
      is TitleModel -> 1
      is RouteBase -> 2
      else -> {
        throw IllegalArgumentException( "Invalid type of data $position" )
      }
    }
  }

  /**
   * Removes only the first status of that type; with no match the list stays the same but is still
   * redrawn.
   */
  fun removeStatus( statusType: StatusType ) {
    (items.filterIsInstance<StatusModel>().firstOrNull { it.type == statusType })?.let { items.remove( it ) }
    notifyDataSetChanged()
  }

  fun addStatus( status: StatusModel ) {
    // We remove the same status model if it was previously added
    (items.filterIsInstance<StatusModel>().firstOrNull { it.type == status.type })?.let { items.remove( it ) }
    // Get the status models one more time since removal was done but not the notification
    val statusList = items.filterIsInstance<StatusModel>().toMutableList()
    // Add the new status model to the list
    statusList.add( status )
    // Ensure if more of one status it is sorted
    if ( statusList.size > 1 ) {
      // Sorting uses StatusComparator, so e.g. a new status of ordinal 0 goes before one of
      // ordinal 2.
      statusList.sortWith( StatusComparator() )
    }
    // Add the status list to the adapter list
    @Suppress("UNCHECKED_CAST")
    val list = statusList as MutableList<Any>
    // Keeps the title and routes in their current order after the statuses, e.g. [B, Title, r1]
    // plus A gives [A, B, Title, r1].
    list.addAll( items.filter { it !is StatusModel } )
    items.clear()
    items.addAll( list )
    // Notify
    notifyDataSetChanged()
  }

  /**
   * Replaces everything after the statuses with a title row and the given routes; the statuses
   * stay first.
   */
  fun setRoutes( routes: List<RouteBase> ) {
    val statusList = items.filterIsInstance<StatusModel>()
    items.clear()
    items.addAll( statusList )
    // A new title row is added on every call, even when routes is empty.
    items.add( TitleModel() )
    items.addAll( routes )
    notifyDataSetChanged()
  }

  override fun onBindViewHolder( holder: ViewHolder<*>, position: Int ) {
    val item = items[position]
    // The holder class comes from the view type of the same position, so the casts below match the
    // item.
    when ( holder ) {
      is StatusViewHolder -> {
        val layoutParams = RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT )
        (holder.itemView as StatusView).apply {
          setInfo( item as StatusModel )
          this.layoutParams = layoutParams
        }
      }

      is TitleViewHolder -> {
        item as TitleModel
        val layoutParams = RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT )
        (holder.itemView as TitleView).apply {
          this.layoutParams = layoutParams
        }
      }

      is RouteViewHolder -> {
        item as RouteBase
        val layoutParams = RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT )
        (holder.itemView as RouteItemView ).apply {
          setInfo( item )
          // Only RouteSummary items are clickable; other routes clear the listener so a reused
          // view does not keep one from an earlier item.
          if ( item is RouteSummary ) { setOnClickListener( StatusClickListener( holder, item, layoutParams ) ) } else { setOnClickListener( null ) }
          this.layoutParams = layoutParams
        }
      }

      else -> throw IllegalArgumentException()
    }
  }

  override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): ViewHolder<*> {
    return when ( viewType ) {

      0 -> StatusViewHolder( StatusView( parent.context, null, 0 ) )
      1 -> TitleViewHolder( TitleView( parent.context, null, 0 ) )
      2 -> RouteViewHolder( RouteItemView( parent.context ) )
      else -> {
        throw IllegalArgumentException( "Invalid view type" )
      }
    }
  }

  abstract class ViewHolder<T>( itemView : View ) : RecyclerView.ViewHolder( itemView )
  inner class StatusViewHolder( itemView : View ) : ViewHolder<StatusModel>( itemView )
  inner class TitleViewHolder( itemView : View ) : ViewHolder<TitleModel>( itemView )
  inner class RouteViewHolder( itemView : View ) : ViewHolder<RouteBase>( itemView ) {
    /**
     * Gives Java code holding the holder a plain field pointing to the adapter that created it.
     */
    @JvmField val adapter: TimelineAdapter = this@TimelineAdapter
  }

  class StatusComparator : Comparator<StatusModel> {
    override fun compare( o1: StatusModel, o2: StatusModel ): Int {
      // The order in which StatusType declares its constants sets the display order of statuses.
      return o1.type.ordinal.compareTo(o2.type.ordinal)
    }
  }

}

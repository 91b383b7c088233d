/*
 * Shows a set of stat fields as one large summary readout above a grid of smaller items. The user
 * can reorder them by drag and drop and can expand or collapse the grid with a vertical swipe.
 * Values arrive through updateValue, either straight into the views or into recordItems, which
 * resetItems later splits into the summary (first entry) and the grid (the other entries). A long
 * press starts a platform drag with the pressed view as local state. DragEventListener maps
 * pointer positions to indices with findIndexAt and swaps items through gridChildAt and moveItem,
 * and each move reports the new order, summary first, through orderChangedListener. Drag
 * bookkeeping lives in fromIndex and toIndex, which hold -2 between drags and -1 for the summary
 * slot, while expanding and collapsing animate the grid between 50dp and 150dp and change which
 * items are visible.
 */
package app.routeedit.views

import android.content.ClipData
import android.content.Context
import android.content.res.ColorStateList
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.jalbeto.android.R

import app.map.util.convertDpToPixel
import app.main.ui.editor.route.entry.RecordEntry
import app.units.StatField

import android.widget.ImageView

import unnamed.PublisherStateLookup

import kotlin.math.floor

/**
 * Holds the summary readout, the grid and all drag and swipe state in one RelativeLayout. The
 * child views come from the layout inflated in init, and the lazy view fields cache their first
 * lookup, so they must only be read after that inflation.
 */
class DragDropInfoLayout(context: Context): RelativeLayout(context) {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic fun touchableOf(layout: DragDropInfoLayout): FrameLayout = layout.touchable
        @JvmStatic fun changeDirectionOf(layout: DragDropInfoLayout): ImageView = layout.changeDirection
        // Returns -1 for the summary item, the grid index under the point, or null when nothing is there
        fun findIndexAt(layout: DragDropInfoLayout, x: Float, y: Float): Int? {
            // A point inside the summary row's vertical band is settled here alone: it gives -1
            // when it is also inside the row horizontally and null otherwise, and the grid is not
            // checked.
            if (y > layout.linearLayout.top && y < layout.linearLayout.bottom) {
                return if (x > layout.linearLayout.left && x < layout.linearLayout.right) -1 else null
            }
            val location = IntArray(2)
            layout.grid.getLocationOnScreen(location)
            // Offsets are taken from the grid's left and top within its parent; points above or to
            // the left of the grid give null.
            val gridX = x - layout.grid.left
            val gridY = y - layout.grid.top
            if (gridX < 0 || gridY < 0) {
                return null
            }
            // Cell size uses integer division of the grid's size by its row and column counts.
            // Example: a 300 by 200 grid with 3 columns and 2 rows has 100 by 100 cells, so gridX
            // 250, gridY 120 is row 1, column 2, index 3 × 1 + 2 = 5.
            val row = floor(gridY / (layout.grid.height / layout.grid.rowCount)).toInt()
            val column = (gridX / (layout.grid.width / layout.grid.columnCount)).toInt()
            var index = layout.grid.columnCount * row + column
            // Points past the last child, such as an empty cell in a part-filled last row, map to
            // the last child; with 4 children index 5 becomes 3.
            if (index >= layout.grid.childCount) {
                index = layout.grid.childCount - 1
            }
            return index
        }
    }

    /**
     * Starts with one empty entry per StatField in enum order; updateValue fills contents,
     * resetItems reads it, and getInfoOrder replaces it with the order currently shown.
     */
    private var recordItems = mutableListOf<RecordEntry>()
    /**
     * Lazy, so the cast to GridLayout happens on first use, after init has inflated the layout.
     */
    private val grid by lazy { GridLayoutProvider(this).invoke() as GridLayout }
    private val mainType by lazy { findViewById<TextView>(R.id.drag_and_drop_layout_main_type) }
    private val mainValue by lazy { findViewById<TextView>(R.id.drag_and_drop_layout_main_value) }
    private val linearLayout by lazy { LinearLayoutProvider(this).invoke() as LinearLayout }
    private val constraintLayout by lazy { ConstraintLayoutProvider(this).invoke() as ConstraintLayout }
    private val touchable by lazy { TouchableLayoutProvider(this).invoke() as FrameLayout }
    private val changeDirection by lazy { findViewById<ImageView>(R.id.drag_and_drop_layout_change_direction) }
    /**
     * Called after each completed moveItem with the field order, summary first; replaced through
     * setLambdaOnOrderChanged.
     */
    @Suppress("UNCHECKED_CAST")
    var orderChangedListener: (List<StatField>) -> Unit = ListIgnorer.INSTANCE as (List<StatField>) -> Unit
    /**
     * Invoked when a grid item of type REMAINING is clicked; replaced through
     * setLambdaOnChangeDirectionClick or directly as a field from Java.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField var changeDirectionListener: () -> Unit = PublisherStateLookup.STATE_TWO as () -> Unit
    /**
     * Invoked on each change between collapsed and expanded, before the height animation starts.
     */
    @Suppress("UNCHECKED_CAST")
    var visibilityListener: () -> Unit = PublisherStateLookup.STATE_THREE as () -> Unit
    
    /**
     * The view placed at each new target during a drag; for a drag that starts at the summary it
     * is a fresh item copied from the summary. Reading it before the first drag event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedView : View
    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent, compared with the ACTION_UP
     * position to choose the swipe direction.
     */
    private var touchStartY: Int = 0
    /**
     * True while the grid is at its short height; setExpanded only acts when the requested state
     * differs from this.
     */
    private var collapsed = true
    /**
     * Holds the last value passed to setSummaryMode, so it is true in summary mode; while it is
     * true, swipes neither expand nor collapse.
     */
    private var editing = false
    private val inflater by lazy { LayoutInflaterProvider(this).invoke() as LayoutInflater }
    /**
     * Grid index where the current drag began, -1 for the summary, or -2 when no drag is under
     * way; toIndex is the slot the dragged item currently holds.
     */
    private var fromIndex = -2
    private var toIndex = -2
    /**
     * Mirror what the summary views show, because createItemView and gridChildAt copy the summary
     * from these fields rather than from the views.
     */
    private var mainValueText = ""
    private var mainTypeText = ""
    /**
     * Name of the StatField in the summary; getInfoOrder passes it to StatField.valueOf, so it
     * must hold a valid constant name.
     */
    @JvmField var mainTypeTag = ""
    // The record screen turns this on, so values go straight into the views.
    var singleRecordMode = false
    
    /**
     * Fills recordItems before inflating and then forces summary mode; since editing starts false,
     * setSummaryMode(true) takes its summary branch and shows SATELLITES with an empty value.
     */
    init {
        recordItems =  MutableList(StatField.values().size)
        {
            RecordEntry(StatField.values()[it], "")
        }
    
        inflater.inflate(R.layout.drag_and_drop_layout, this)
        setSummaryMode(true)
        // Drags are handled at the constraint layout, while a long press on the summary row starts
        // a drag of it and a short press expands the grid.
        constraintLayout.setOnDragListener(DragEventListener())
        linearLayout.setOnLongClickListener(LongClickDragStarter())
        linearLayout.setOnClickListener(RemainingClickListener(this))
    }
    
    /**
     * In single record mode, and always for SATELLITES, the value goes straight into the view
     * whose tag holds the field name; every other field only updates its recordItems entry, which
     * reaches the screen at the next resetItems.
     */
    fun updateValue(type: StatField, value: String) {
        when {
            singleRecordMode || type == StatField.SATELLITES -> {
                if(type.name == mainType.tag) {
                    mainValueText = value
                    mainValue.text = value
                } else {
                    // Stops at the first grid item whose type tag matches; when none matches,
                    // nothing is written.
                    for (i in 0 until grid.childCount) {
                        grid.getChildAt(i).apply {
                            if (findViewById<TextView>(R.id.drag_drop_info_item_type)!!.tag == type.name) {
                                findViewById<TextView>(R.id.drag_drop_info_item_value)!!.text = value
                                return
                            }
                        }
                    }
                }
            }
            else -> {
                // A field with no entry is skipped through the safe call.
                recordItems.firstOrNull { it.eRecordInfo == type }?.content = value
            }
        }
    }
    
    /**
     * Rebuilds recordItems from the screen, summary first and then grid children in index order,
     * keeping the shown values. For example, summary DISTANCE with grid TIME, PACE gives
     * [DISTANCE, TIME, PACE].
     */
    fun getInfoOrder(): List<StatField> {
        recordItems.clear()
        // StatField.valueOf throws IllegalArgumentException when the tag is not a constant name,
        // here and for each item tag below.
        recordItems.add(RecordEntry(StatField.valueOf(mainTypeTag), mainValueText))
        
        for (i in 0 until grid.childCount) {
            grid.getChildAt(i).apply {
                recordItems.add(
                    RecordEntry(
                        StatField.valueOf(findViewById<TextView>(R.id.drag_drop_info_item_type)!!.tag.toString()),
                        findViewById<TextView>(R.id.drag_drop_info_item_value)!!.text.toString()
                    )
                )
            }
        }
        return recordItems.map { it.eRecordInfo }
    }
    
    /**
     * Builds a grid item that copies the current summary value, label and tag; gridChildAt and the
     * drag listener use it when the summary moves into the grid. The caller must add it to the
     * grid.
     */
    private fun createItemView(): View {
        val infoItem = LayoutInflater.from(context).inflate(R.layout.drag_drop_info_item, grid, false)
        val infoValue = infoItem.findViewById<TextView>(R.id.drag_drop_info_item_value)!!
        val infoType = infoItem.findViewById<TextView>(R.id.drag_drop_info_item_type)!!
        val changeDirection =
            infoItem.findViewById<ImageView>(R.id.drag_drop_info_item_change_direction)!!
        with(infoItem) {
            infoValue.text = mainValueText
            infoType.text = mainTypeText
            infoType.tag = mainTypeTag
        }
        
        // Only a REMAINING item shows its direction icon and gets a click that calls
        // changeDirectionListener; other items hide the icon and get no click listener.
        when (infoType.tag) {
            StatField.REMAINING.name -> {
                changeDirection.visibility = View.VISIBLE
                infoItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        changeDirectionListener.invoke()
                    }
                })
            }
            
            else -> {
                changeDirection.visibility = View.GONE
            }
        }
        // This is the header icon, not the item icon above; it follows the summary type, which is
        // REMAINING only if the item just copied from it is.
        this.changeDirection.run {
            visibility = if(mainTypeTag == StatField.REMAINING.name) View.VISIBLE
                else View.GONE
        }
        infoItem.setOnLongClickListener(LongClickDragStarter())
        return infoItem
    }
    
    /**
     * The when has no else branch, so it must list every StatField; a new constant needs its
     * string here.
     */
    private fun labelFor(statField: StatField): String {
        return context.getString(
            when (statField) {
                StatField.ALTITUDE -> R.string.altitude
                StatField.AVG_PACE -> R.string.avg_pace
                StatField.AVG_SPEED -> R.string.avg_speed
                StatField.CALORIES -> R.string.calories
                StatField.DISTANCE -> R.string.distance
                StatField.ELEVATION_UP -> R.string.elevation_up
                StatField.ELEVATION_DOWN -> R.string.elevation_down
                StatField.PACE -> R.string.pace
                StatField.REMAINING -> R.string.remaining
                StatField.SATELLITES -> R.string.satellites
                StatField.SPEED -> R.string.speed
                StatField.TIME -> R.string.time
                StatField.PAUSED -> R.string.paused_time
            }
        )
    }
    
    /**
     * Font sizes are reset on every call, but the rest only runs when summaryMode differs from
     * editing, so repeating the same value changes nothing else.
     */
    fun setSummaryMode(summaryMode: Boolean) {
        mainType.textSize = 16F
        mainValue.textSize = 64F

        if (summaryMode != editing) {
            if (summaryMode) {
                // Summary mode shows SATELLITES with an empty value; because updateValue writes
                // SATELLITES straight into the views, the value appears at the next update.
                val selectedStatField = StatField.SATELLITES
                mainValueText = ""
                mainValue.text = mainValueText
                mainTypeText = labelFor(selectedStatField)
                mainType.text = mainTypeText
                mainTypeTag = selectedStatField.name
                mainType.tag = mainTypeTag
                changeDirection.run {
                    visibility = if(mainTypeTag == StatField.REMAINING.name) View.VISIBLE
                    else View.GONE
                }
                grid.visibility = View.GONE
                // The overlay is made clickable here; animateGridIn clears this and
                // DirectionAnimationListener sets it again after a collapse.
                touchable.isClickable = true
            } else {
                // Leaving summary mode rebuilds summary and grid from recordItems only in single
                // record mode; otherwise the grid is shown with the children it already has.
                if (singleRecordMode) {
                    resetItems()
                }
                grid.visibility = View.VISIBLE
            }
            editing = summaryMode
        }
    }
    
    /**
     * Grows the grid from 50dp to 150dp in 300ms, with both heights converted to pixels because
     * layout heights are in pixels.
     */
    fun animateGridIn(){
        val start = context.convertDpToPixel(50f).toInt()
        val end = context.convertDpToPixel(150f).toInt()
        with(HeightAnimation(grid, start, end)) {
            this.interpolator = AccelerateInterpolator()
            duration = 300
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationEnd(p0: Animation) {
                    changeDirection.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
                }
        
                // At start every item is shown again and its direction icon tinted with the
                // primary color, undoing what tintGridItems and DirectionAnimationListener hid or
                // greyed; the overlay stops being clickable while expanded.
                override fun onAnimationStart(p0: Animation) {
                    for (i in 0 until grid.childCount) {
                        grid.getChildAt(i).apply {
                            findViewById<ImageView>(R.id.drag_drop_info_item_change_direction)!!.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this@DragDropInfoLayout.context, R.color.colorPrimary))
                            visibility = View.VISIBLE
                        }
                    }
                    touchable.isClickable = false
                }
        
                override fun onAnimationRepeat(p0: Animation) {}
    
            })
            grid.animation = this
            grid.startAnimation(this)
        }
    }
    
    /**
     * Matches on the shown label text, not the tag, and removes every match. Walking from the last
     * index down keeps the indices of unvisited children valid; walking up would skip the child
     * that slides into a removed slot.
     */
    fun removeItemByType(type: String) {
        for (i in grid.childCount - 1 downTo 0) {
            grid.getChildAt(i).apply {
                if (findViewById<TextView>(R.id.drag_drop_info_item_type)!!.text == type) {
                    grid.removeView(this)
                }
            }
        }
    }
    
    /**
     * Places one view in the summary or at a grid slot and then reports the full order. labelFor
     * lists thirteen StatField constants, so targets of 12 or more are rejected, 11 appends to the
     * grid, lower targets insert at that index, and -1 copies the view into the summary.
     */
    private fun moveItem(view: View, to: Int) {
        //bad views won't have this, and will throw an exception
        if (view.findViewById<TextView?>(R.id.drag_drop_info_item_type) == null) {
            return
        }
        
        //if this is an invalid toIndex no move happens
        if(to >= StatField.values().size - 1)
            return
            
        // The summary takes over the view's value, label and tag, and the view is dropped from the
        // grid, so the old summary must already be in the grid, as gridChildAt arranges during a
        // drag.
        if(to == -1) {
            mainType.textSize = 16F
            mainValue.textSize = 64F

            mainValueText = view.findViewById<TextView>(R.id.drag_drop_info_item_value)!!.text.toString()
            mainValue.text = mainValueText

            // The label is rebuilt from the tag with labelFor instead of copying the shown text.
            mainTypeText = labelFor(StatField.valueOf(view.findViewById<TextView>(R.id.drag_drop_info_item_type)!!.tag.toString()))
            mainType.text = mainTypeText

            mainTypeTag = view.findViewById<TextView>(R.id.drag_drop_info_item_type)!!.tag.toString()
            mainType.tag = mainTypeTag

            if (mainTypeTag == StatField.REMAINING.name) {
                changeDirection.visibility = View.VISIBLE
            } else {
                changeDirection.visibility = View.GONE
            }

            grid.removeView(view)
        } else {
            // Removing the view first and then every other item with the same label leaves exactly
            // one item of this type once the view is added back.
            grid.removeView(view)
            val type = view.findViewById<TextView>(R.id.drag_drop_info_item_type)!!.text.toString()
            removeItemByType(type)
            // A target of 11 appends to the end; lower targets insert at that index and shift
            // later items right.
            if(to >= StatField.values().size - 2)
                grid.addView(view)
            else 
                grid.addView(view, to)
        }
        
        // Runs after every move that passes the checks, so one drag step can report several times;
        // getInfoOrder also overwrites recordItems.
        orderChangedListener(getInfoOrder())
    }
    
    /**
     * Index 0 or more returns that grid child, and grid[index] throws IndexOutOfBoundsException
     * when no child is there. For -1 it first removes any item carrying the summary's label, then
     * appends a new copy of the summary to the grid.
     */
    private fun gridChildAt(index: Int): View {
        // If it is moving the summary to the grid we need to
        // move the grid one to the summary. Thus creating
        // a new item to replace it
        return if (index != -1) {
            grid[index]
        } else {
            removeItemByType(mainTypeText)
            createItemView().also {
                grid.addView(it)
            }
        }
    }
    
    /**
     * Collapsed look: greys every direction icon and keeps items 1 and 2 as they are. Items 0 and
     * 3 become INVISIBLE, so they still take their grid cells, while later items become GONE.
     */
    fun tintGridItems() {
        for(i in 0 until grid.childCount) {
            grid.getChildAt(i).also {
                it.findViewById<ImageView>(R.id.drag_drop_info_item_change_direction)!!.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greyText))
                //leave items 1 and 2 as they are, hide items 0 and 3 and drop the rest from the layout
                if (i > 3) {
                    it.visibility = View.GONE
                } else if(i != 1 && i != 2) {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds both areas from recordItems: entry 0 goes to the summary and each later entry
     * becomes a grid item in list order. For example, [TIME, DISTANCE, PACE] puts TIME in the
     * summary and DISTANCE, PACE at grid indices 0 and 1. recordItems[0] throws on an empty list.
     */
    fun resetItems(){
        grid.removeAllViews()
        mainType.textSize = 16F
        mainValue.textSize = 64F

        mainValueText = recordItems[0].content
        mainValue.text = mainValueText

        mainTypeText = labelFor(recordItems[0].eRecordInfo)
        mainType.text = mainTypeText

        mainTypeTag = recordItems[0].eRecordInfo.name
        mainType.tag = mainTypeTag
        
        changeDirection.run {
            visibility = if(mainTypeTag == StatField.REMAINING.name) View.VISIBLE else View.GONE
        }

        // Items are built as in createItemView but from each entry's own value and field, so the
        // label comes from labelFor rather than from the summary text.
        recordItems.forEachIndexed { index, item ->
            if (index != 0) {
                val infoItem = inflater.inflate(R.layout.drag_drop_info_item, grid, false)
                val infoValue = infoItem.findViewById<TextView>(R.id.drag_drop_info_item_value)!!
                val infoType = infoItem.findViewById<TextView>(R.id.drag_drop_info_item_type)!!
                val changeDirection =
                    infoItem.findViewById<ImageView>(R.id.drag_drop_info_item_change_direction)!!
                infoValue.text = item.content
                infoType.text = labelFor(item.eRecordInfo)
                infoType.tag = item.eRecordInfo.name
                
                when(infoType.tag) {
                    StatField.REMAINING.name -> {
                        changeDirection.visibility = View.VISIBLE
                        infoItem.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                changeDirectionListener.invoke()
                            }
                        })
                    } else -> {
                        changeDirection.visibility = View.GONE
                    }
                }
                grid.addView(infoItem)
                infoItem.setOnLongClickListener(LongClickDragStarter())
            }
        }
        // Ends in the look for the current state: greyed and trimmed when collapsed, otherwise
        // replaying the expand animation.
        if (collapsed) {
            tintGridItems()
        } else {
            animateGridIn()
        }
    }
    
    /**
     * Acts only on a real change, that is, when collapsed currently equals expanded. Example: with
     * collapsed true and expanded true, true != false holds and the grid expands; a second call
     * with true does nothing.
     */
    fun setExpanded(expanded: Boolean){
        if(collapsed != !expanded) {
            collapsed = !expanded
            visibilityListener.invoke()
            if (expanded){
                animateGridIn()
            } else {
                // Collapsing runs the height animation in reverse, 150dp down to 50dp, and
                // DirectionAnimationListener trims the items when it ends.
                val start = context.convertDpToPixel(150f).toInt()
                val end = context.convertDpToPixel(50f).toInt()
                with(HeightAnimation(grid, start, end)) {
                    interpolator = AccelerateInterpolator()
                    duration = 300
                    setAnimationListener(DirectionAnimationListener(this@DragDropInfoLayout))
                    grid.animation = this
                    grid.startAnimation(this)
                }
            }
        }
    }
    
    //A vertical swipe expands or collapses the grid
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only watches the gesture; the method returns whatever the superclass returns, so the
        // swipe is read without this method taking the events itself.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                if (!editing) {
                    // A finger that ends lower than it started expands the grid, one that ends
                    // higher collapses it, and equal positions do nothing; touches are judged only
                    // while editing is false, outside summary mode.
                    if (touchStartY < ev.y.toInt()) {
                        setExpanded(true)
                    } 
                    if (touchStartY > ev.y.toInt()) {
                        setExpanded(false)
                    } 
                }
                touchStartY = 0
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
    
    /**
     * The three setters replace the default listeners; the fields are read each time an event
     * fires, so a new listener applies from the next event.
     */
    fun setLambdaOnChangeDirectionClick(lambda: () -> Unit) {
        changeDirectionListener = lambda
    }
    
    fun setLambdaOnOrderChanged(lambda: (List<StatField>) -> Unit) {
        orderChangedListener = lambda
    }
    
    fun setOnVisibilityChange(lambda: () -> Unit) {
        visibilityListener = lambda
    }

    /**
     * Starts a drag carrying an empty plain-text clip and the pressed view itself as local state,
     * which DragEventListener reads back as dragView. The view is hidden so only the shadow shows;
     * ACTION_DROP, or ACTION_DRAG_ENDED with a false result, shows it again.
     */
    private class LongClickDragStarter : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            // startDragAndDrop exists from API 24 (N); older releases use startDrag with the same
            // arguments.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                v.startDragAndDrop(ClipData.newPlainText("", ""), View.DragShadowBuilder(v), v, 0)
            } else {
                v.startDrag(ClipData.newPlainText("", ""), View.DragShadowBuilder(v), v, 0)
            }
            v.visibility = View.INVISIBLE
            return true
        }
    }

    /**
     * Animates a view's layout height in a straight line between two pixel heights, with the
     * interpolator shaping the time. For start 50 and end 150 at interpolated time 0.5, the height
     * is 50 + 100 × 0.5 = 100.
     */
    private class HeightAnimation(
        var targetView: View,
        var startHeight: Int,
        var endHeight: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Once the view already has the end height, later frames leave the layout params
            // alone.
            if (targetView.height != endHeight) {
                val heightDiff = endHeight - startHeight
                targetView.layoutParams.height = (startHeight + heightDiff * interpolatedTime).toInt()
                targetView.requestLayout()
            }
        }

        /**
         * Tells the animation system that the view's bounds change while it runs.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    
    /**
     * Swaps items while the pointer moves, so the drop itself changes nothing. Example with A B C
     * D E and C dragged from index 2 over E at 4: C is placed again at 2, E moves to 2 giving A B
     * E C D, then C moves to 4 giving A B E D C, so C and E trade places.
     */
    inner class DragEventListener: OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            // The local state is the view passed in by LongClickDragStarter; any other local state
            // makes this cast throw.
            val dragView = event.localState as View
            
            // Save the data when first starting drag
            if (fromIndex == -2 && event.action != DragEvent.ACTION_DROP && event.action != DragEvent.ACTION_DRAG_ENDED) {
                // The first event of each drag records both fromIndex and toIndex at the same
                // point. If that point is over no item, true is returned and both stay at -2, so
                // the next event tries again.
                fromIndex = findIndexAt(this@DragDropInfoLayout, event.x, event.y) ?: return true

                if (toIndex == -2) {
                    toIndex = findIndexAt(this@DragDropInfoLayout, event.x, event.y) ?: return false
                }
                
                // A drag from the summary places a fresh copy of the summary; a drag from the grid
                // places the dragged view itself.
                selectedView = if(fromIndex == -1) createItemView() else dragView
            }
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    if(dragView == v) {
                        return true
                    }
                    // Positions over no item leave the layout as it is.
                    val over = findIndexAt(this@DragDropInfoLayout, event.x, event.y) ?: return true
                    
                    // If it is dragging on a valid target that we haven't reached yet
                    if(over < StatField.values().size - 1 && toIndex != over) {
                        // Both views are looked up before any move, because each moveItem
                        // reshuffles grid indices.
                        val fromView = gridChildAt(fromIndex)
                        val overView = gridChildAt(over)
    
                        moveItem(fromView, toIndex)
                        if(fromIndex != over)
                            // Skipped when the pointer is back over the start slot, since overView
                            // then stands for that same slot.
                            moveItem(overView, fromIndex)
                        
                        moveItem(selectedView, over)
                        toIndex = over
                    }
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                }
                //Moving is handled in ACTION_DRAG_LOCATION, a drop only shows the view again
                DragEvent.ACTION_DROP -> {
                    // Resetting both indices to -2 lets the next drag record its own start.
                    dragView.visibility = View.VISIBLE
                    fromIndex = -2
                    toIndex = -2
                }
                //If not dropped on a valid location it must return to its original position
                DragEvent.ACTION_DRAG_ENDED -> {
                    // A false result means no target accepted the drop, so the hidden view is
                    // shown again; after a successful drop, ACTION_DROP has already shown it.
                    when(event.result) {
                        true -> {
                        }
                        else -> {
                            dragView.visibility = View.VISIBLE
                        }
                    }
                    fromIndex = -2
                    toIndex = -2
                }
            }
            return true
        }
    }
    
    /**
     * Click on the summary row: expands the grid when collapsed and does nothing when it is
     * already expanded.
     */
    private class RemainingClickListener(val layout: DragDropInfoLayout): OnClickListener {
        override fun onClick(v: View?) {
            when {
                layout.collapsed -> layout.setExpanded(true)
            }
        }
    }
    
    /**
     * Ends a collapse: items 1 and 2 are shown, item 0 keeps its current visibility and the rest
     * become GONE, so the short grid holds only these. The overlay is then made clickable again
     * after animateGridIn cleared it.
     */
    private class DirectionAnimationListener(val layout: DragDropInfoLayout): Animation.AnimationListener{
        override fun onAnimationEnd(p0: Animation?) {
            for(i in 0 until layout.grid.childCount) {
                layout.grid.getChildAt(i).apply {
                    when(i) {
                        1 -> {
                            visibility = View.VISIBLE
                        }
                        2 -> {
                            visibility = View.VISIBLE
                        }
                        0 -> {
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }
            }
            layout.touchable.isClickable = true
        }

        override fun onAnimationStart(p0: Animation?) {}

        override fun onAnimationRepeat(p0: Animation?) {}
    }
}

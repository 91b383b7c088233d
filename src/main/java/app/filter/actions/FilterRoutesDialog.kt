/*
 * Shows a route filter screen driven by FilterPresenter. The presenter pushes the current filter
 * in through the view setters, which check adapter options, set seek bar bounds and labels, and
 * show or hide the type section. setupViews wires the controls: option taps and seek bar moves
 * reveal the delete button, and seek bar moves also go to the presenter as range updates. Apply
 * reads each adapter's selection back, copies it into filter and issues a FilterBundleCommand;
 * delete unchecks every selection and resets both ranges.
 */
package app.filter.actions

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter.presenter.FilterBundleCommand
import app.filter.presenter.FilterPresenter
import app.filter.presenter.FilterPresenterView
import app.filter.presenter.FilterScreenContract
import app.map.util.setStatusBarPaddingTop
import app.model.ActivityType
import app.model.Difficulty
import app.model.MarkerKind
import app.recording.BasePresenterFragment
import app.route.edit.filter.RouteFilterOption
import app.ui.adapter.AreaCategoryAdapter
import app.ui.adapter.RouteOptionsAdapter
import app.ui.adapter.TypeCategoryAdapter
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.jalbeto.android.R
import kotlin.reflect.KClass

class FilterRoutesDialog : BasePresenterFragment<FilterPresenter>(), FilterPresenterView, FilterScreenContract {
    /**
     * Every lazy lookup goes through requireView, so these views may only be touched once the
     * fragment's view exists; the first access caches the view found.
     */
    private val parentLayout: ConstraintLayout by lazy {
        requireView().findViewById(R.id.dialog_filter_routes_parent_layout)
    }
    private val deleteButton by lazy {
        requireView().findViewById<ImageView>(R.id.dialog_filter_routes_delete)
    }
    private val goBackButton by lazy { requireView().findViewById<ImageView>(R.id.dialog_filter_routes_go_back) }
    private val activityPager by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_filter_routes_activity_pager) }
    private val difficultyPager by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_filter_routes_difficulty_pager) }
    private val circularPager by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_filter_routes_type_circular_pager) }
    private val typePager by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_filter_routes_type_pager) }
    private val typeTitle by lazy { requireView().findViewById<TextView>(R.id.dialog_filter_routes_type_title) }
    private val distanceSeekBar by lazy { requireView().findViewById<CrystalRangeSeekbar>(R.id.dialog_filter_routes_seekBar_distance) }
    private val timeSeekBar by lazy { requireView().findViewById<CrystalRangeSeekbar>(R.id.dialog_filter_routes_seekBar_time) }
    private val minDistanceText by lazy { requireView().findViewById<TextView>(R.id.dialog_filter_routes_min_distance) }
    private val maxDistanceText by lazy { requireView().findViewById<TextView>(R.id.dialog_filter_routes_max_distance) }
    private val minTimeText by lazy { requireView().findViewById<TextView>(R.id.dialog_filter_routes_min_time) }
    private val maxTimeText by lazy { requireView().findViewById<TextView>(R.id.dialog_filter_routes_max_time) }

    private val applyButton: Button by lazy { requireView().findViewById<Button>(R.id.dialog_filter_routes_apply) }

    private val circularFilter = RouteOptionsAdapter(listOf(RouteFilterOption.CIRCULAR, RouteFilterOption.NO_CIRCULAR))
    private val categoryAdapter = AreaCategoryAdapter(ActivityType.values(), true)
    private val typeAdapter = TypeCategoryAdapter(MarkerKind.values(), true)

    /**
     * Takes the first three Difficulty constants and maps each by name to a RouteFilterOption;
     * valueOf throws IllegalArgumentException if a name has no matching option.
     */
    private val difficultyAdapter = RouteOptionsAdapter(Difficulty.values().take(3).map {
        RouteFilterOption.valueOf(it.name)
    })
    // The first change event of each seek bar is skipped.
    private var ignoreDistanceEvent = true
    private var ignoreTimeEvent = true


    /**
     * Thumbs move in steps of 15, and the bar takes the new bounds and step only once apply() is
     * called.
     */
    override fun setDurationRange(min: Float, max: Float) {
        timeSeekBar.setMinValue(min)
        timeSeekBar.setMaxValue(max)
        timeSeekBar.setSteps(15f)
        timeSeekBar.apply()
    }

    /**
     * Maps the difficulty by name to its option and checks it; options already checked are not
     * cleared here.
     */
    override fun setRouteType(difficulty: Difficulty) {
        difficultyAdapter.setOptionChecked(RouteFilterOption.valueOf(difficulty.name), true)
    }

    /**
     * true checks CIRCULAR and false checks NO_CIRCULAR.
     */
    override fun setFavoritesOnly(ciruclar: Boolean) {
        val option = if (ciruclar) {
            RouteFilterOption.CIRCULAR
        } else {
            RouteFilterOption.NO_CIRCULAR
        }
        circularFilter.setOptionChecked(
            option,
            true
        )
    }

    override fun setDistanceRange(min: Float, max: Float) {
        distanceSeekBar.setMinValue(min)
        distanceSeekBar.setMaxValue(max)
        distanceSeekBar.setSteps(1f)
        distanceSeekBar.apply()
    }

    /**
     * The type pager and its title are always shown or hidden together.
     */
    override fun setFilterType(filterType: Boolean) {
        if (filterType) {
            typePager.visibility = View.VISIBLE
            typeTitle.visibility = View.VISIBLE
        } else {
            typePager.visibility = View.GONE
            typeTitle.visibility = View.GONE
        }
    }

    /**
     * Only checks the given categories; categories not in the list keep their current state.
     */
    override fun setCategories(category: List<ActivityType>) {
        category.forEach {
            categoryAdapter.setCategoryChecked(it, true)
        }
    }

    override fun setDistanceLabels(min: String, max: String) {
        minDistanceText.text = min
        maxDistanceText.text = max
    }

    /**
     * Tells the base fragment which presenter class to supply.
     */
    override fun getViewModelClass(): KClass<FilterPresenter> = FilterPresenter::class

    override fun setupViews() {
        setStatusBarPaddingTop(context, parentLayout)
        goBackButton.setOnClickListener {
            close()
        }
        applyButton.setOnClickListener {
            withPresenter {
                val categories = categoryAdapter.getSelectedCategories().map {
                    ActivityType.valueOf(it.name)
                }
                // null when no difficulty option is selected.
                val difficulty = difficultyAdapter.getSelectedOption()?.let {
                    Difficulty.valueOf(it.name)
                }
                // Three states: true, false, or null when neither option is selected.
                val circular = when (circularFilter.getSelectedOption()) {
                    RouteFilterOption.CIRCULAR -> true
                    RouteFilterOption.NO_CIRCULAR -> false
                    else -> null
                }
                val types = typeAdapter.getSelectedCategories().map {
                    MarkerKind.valueOf(it.name)
                }
                // All four fields are written before the command is built, so the command sees the
                // new selection.
                with(filter) {
                    this.categories = categories
                    this.types = types
                    this.difficulty = difficulty
                    this.circular = circular
                }
                whenRouterReady(FilterBundleCommand(this))
            }
        }
        // Clears every selection and resets the bars to 0..51 for distance and 0..375 for
        // duration, the same path the presenter uses through the setters.
        deleteButton.setOnClickListener {
            circularFilter.getSelectedOption()?.let {
                circularFilter.setOptionChecked(it, false)
            }
            categoryAdapter.getSelectedCategories().forEach {
                categoryAdapter.setCategoryChecked(it, false)
            }
            typeAdapter.getSelectedCategories().forEach {
                typeAdapter.setCategoryChecked(it, false)
            }
            difficultyAdapter.getSelectedOption()?.let {
                difficultyAdapter.setOptionChecked(it, false)
            }
            setDistanceRange(0f, 51f)
            setDurationRange(0f, 375f)
        }
        // Only the circular and difficulty adapters are switched to single choice; the category
        // and type adapters keep their own setting.
        circularFilter.singleChoice = true
        circularFilter.onItemClick { _, _ ->
            deleteButton.visibility = View.VISIBLE
        }
        circularPager.adapter = circularFilter
        categoryAdapter.onItemClick = { _, _ ->
            deleteButton.visibility = View.VISIBLE
        }
        activityPager.adapter = categoryAdapter
        typeAdapter.onItemClick = { _, _ ->
            deleteButton.visibility = View.VISIBLE
        }
        typePager.adapter = typeAdapter
        difficultyAdapter.singleChoice = true
        difficultyAdapter.onItemClick { _, _ ->
            deleteButton.visibility = View.VISIBLE
        }
        difficultyPager.adapter = difficultyAdapter
        // The first callback only clears the flag; each later one is forwarded. For example, a
        // first event of (0, 51) is dropped, and a following (5, 20) goes to the presenter as
        // DistanceRangeUpdater(5, 20) and shows the delete button.
        distanceSeekBar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            if (!ignoreDistanceEvent) {
                withPresenter(DistanceRangeUpdater(minValue, maxValue))
                deleteButton.visibility = View.VISIBLE
            } else {
                ignoreDistanceEvent = false
            }
        }
        // Same one-shot skip as the distance bar, with its own flag, but updates go through
        // DistanceRangeSetter.
        timeSeekBar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            if (!ignoreTimeEvent) {
                withPresenter(DistanceRangeSetter(minValue, maxValue))
                deleteButton.visibility = View.VISIBLE
            } else {
                ignoreTimeEvent = false
            }
        }
    }

    override fun setDurationLabels(min: String, max: String) {
        minTimeText.text = min
        maxTimeText.text = max
    }

    /**
     * Despite its name, this checks each given MarkerKind in the type adapter; kinds not listed
     * are left unchanged.
     */
    override fun setDifficulties(types: List<MarkerKind>) {
        types.forEach {
            typeAdapter.setCategoryChecked(it, true)
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * Layout inflated for this screen; every id looked up above must exist in it, or findViewById
     * returns null and the non-null lazy property fails on first use.
     */
    override fun getLayoutId(): Int = R.layout.dialog_filter_routes

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

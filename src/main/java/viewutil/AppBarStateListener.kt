package viewutil

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Where an AppBarLayout stands: fully open, fully collapsed, or in between. */
enum class ExpandState { EXPANDED, COLLAPSED, IDLE }

/** Turns AppBarLayout offsets into state changes, reporting each change once. */
abstract class StateChangeListener : AppBarLayout.OnOffsetChangedListener {

    var currentState = ExpandState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> ExpandState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> ExpandState.COLLAPSED
            else -> ExpandState.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }

    abstract fun onStateChanged(state: ExpandState)
}

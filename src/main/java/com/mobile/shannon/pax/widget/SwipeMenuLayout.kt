/*
 * A row container whose first visible child is the content and whose later children form a menu
 * laid out just past its right edge. Dragging scrolls the whole group horizontally, with scrollX
 * clamped between 0 and menuWidth. On release, a fling faster than 1000 px/s or a position past
 * 40% of the menu chooses between the open and close animations. Companion state ties all
 * instances together: openedMenu holds the single open row, and swipeInProgress rejects a new
 * touch down anywhere while a gesture is running. onMeasure must run before any touch, because it
 * sets menuWidth and snapThreshold.
 */
package com.mobile.shannon.pax.widget

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.ui.widget.SwipeAnimationListener
import app.ui.widget.SwipeAnimationUpdater
import kotlin.math.abs

@Suppress("MemberVisibilityCanBePrivate", "FunctionName", "unused")
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private val maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    /**
     * Recorded on touch down and used to read that pointer's velocity on release.
     */
    private var activePointerId: Int = 0

    private var swipeEnabled = true

    private var contentView: View? = null

    /**
     * Height of the first child. Together with vertical padding it becomes the group's measured
     * height.
     */
    private var contentHeight = 0

    /**
     * The sum of the measured widths of the visible children after the first. It is both the
     * scroll limit and the target of the open animation.
     */
    private var menuWidth = 0

    /**
     * Set to 40% of menuWidth in integer arithmetic, so menuWidth 200 gives 80. On a slow release
     * the menu opens only when scrollX exceeds this.
     */
    private var snapThreshold = 0

    /**
     * Set on release when the finger ended more than touchSlop from the down point.
     * onInterceptTouchEvent then consumes the release so the content sees no click.
     */
    private var hasMoved: Boolean = false

    /**
     * Cleared as soon as one move step exceeds touchSlop. It decides whether a release on the
     * content closes the open menu.
     */
    private var canClick = true

    /**
     * Set when a touch down had to close another row's menu. The rest of that gesture neither
     * scrolls nor settles this row, and onInterceptTouchEvent keeps every event from the children.
     */
    private var gestureBlocked: Boolean = false

    /**
     * Raw screen coordinates are used so that scrolling this view does not shift the reference
     * points.
     */
    private val downTouch = PointF()
    private val lastTouch = PointF()

    private var velocityTracker: VelocityTracker? = null

    private var closeAnimator: ValueAnimator? = null

    private var openAnimator: ValueAnimator? = null

    private val blockOnOtherOpen = true

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    private val rightMenu = true

    override fun performLongClick(): Boolean {
        // A long press counts only while the menu is within touchSlop of closed.
        return if (abs(scrollX.toDouble()) <= touchSlop) {
            super.performLongClick()
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            // A tracker is obtained lazily for each gesture and recycled on up or cancel.
            if(velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            val velocityEncapsulate = velocityTracker!!

            velocityEncapsulate.addMovement(ev)
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    hasMoved = false
                    canClick = true
                    gestureBlocked = false

                    // Another gesture is already running in some instance. Returning false on down
                    // means this view receives no further events from that gesture.
                    if (swipeInProgress) {
                        return false
                    }
                    swipeInProgress = true

                    downTouch.set(ev.rawX, ev.rawY)
                    lastTouch.set(ev.rawX, ev.rawY)
                    // Another row's open menu is closed at full duration. If the open row is this
                    // one, the parent is still kept from intercepting so the user can drag it
                    // shut.
                    if (openedMenu != null) {
                        if (openedMenu != this) {
                            openedMenu!!.closeMenu(-1f)
                            gestureBlocked = blockOnOtherOpen
                        }
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    activePointerId = ev.getPointerId(0)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (gestureBlocked) return super.dispatchTouchEvent(ev)
                    // Measured from the previous event, so it is positive when the finger moves
                    // left. Going from x=300 to x=280 gives dx=20, which scrolls the content 20 px
                    // left toward the menu.
                    val dx = (lastTouch.x - ev.rawX).toDouble()
                    // A step over 10 px, or a row already scrolled over 10 px, stops the parent
                    // from taking the gesture, for example to scroll vertically.
                    if (abs(dx) > 10 || (abs(scrollX.toDouble()) > 10))
                        parent.requestDisallowInterceptTouchEvent(true)
                    if (abs(dx) > touchSlop)
                        canClick = false
                    scrollBy(dx.toInt(), 0)
                    // Clamping after scrollBy keeps scrollX within 0..menuWidth however far the
                    // finger overshoots.
                    if (rightMenu) {
                        if (scrollX < 0) scrollTo(0, 0)
                        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
                    } else {
                        if (scrollX < -menuWidth) scrollTo(-menuWidth, 0)
                        if (scrollX > 0) scrollTo(0, 0)
                    }
                    lastTouch.set(ev.rawX, ev.rawY)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs((ev.rawX - downTouch.x).toDouble()) > touchSlop)
                        hasMoved = true
                    if (!gestureBlocked) {
                        // Velocity in pixels per second, capped at the system's maximum fling
                        // speed.
                        velocityEncapsulate.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())

                        val xVelocity = velocityEncapsulate.getXVelocity(activePointerId)

                        // Negative means a leftward fling. A velocity of -1500 opens the menu and
                        // 1200 closes it. Below 1000 in either direction the position decides:
                        // with threshold 80, scrollX 90 opens and scrollX 70 closes.
                        if (abs(xVelocity.toDouble()) > 1000) {
                            if (xVelocity < -1000) {
                                if (rightMenu)
                                    openMenu()
                                else
                                    closeMenu(xVelocity)
                            } else {
                                if (rightMenu)
                                    closeMenu(xVelocity)
                                else
                                    openMenu()
                            }
                        } else {
                            if (abs(scrollX.toDouble()) > snapThreshold)
                                openMenu()
                            else closeMenu(xVelocity)
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker!!.clear()
                        velocityTracker!!.recycle()
                        velocityTracker = null
                    }
                    // Cleared only here, so every down in any instance is refused until this row
                    // sees up or cancel.
                    swipeInProgress = false
                }
            }
        }
        // All events, including those that scrolled the row, are still passed to the children.
        return super.dispatchTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        // Children are placed left to right from paddingLeft. Menu children start at the content's
        // right edge, outside the measured width, and scrolling brings them into view.
        var curOffset = paddingLeft
        var curOffsetBack = paddingLeft
        for (i in 0 until count) {
            val childView = getChildAt(i)
            if (childView.visibility != View.GONE) {
                if (i == 0) {
                    childView.layout(curOffset, paddingTop, curOffset + childView.measuredWidth, paddingTop + childView.measuredHeight)
                    curOffset += childView.measuredWidth
                } else {
                    if (rightMenu) {
                        childView.layout(curOffset, paddingTop,curOffset + childView.measuredWidth, paddingTop + childView.measuredHeight)
                        curOffset += childView.measuredWidth
                    } else {
                        childView.layout(
                            curOffsetBack - childView.measuredWidth,
                            paddingTop,
                            curOffsetBack,
                            paddingTop + childView.measuredHeight
                        )
                        curOffsetBack -= childView.measuredWidth
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The group is made clickable so it consumes the gesture and keeps receiving the move and
        // up events it needs.
        isClickable = true
        menuWidth = 0
        val childCount = childCount
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        var maxMustMeasure = false

        val notExact = modeHeight != MeasureSpec.EXACTLY

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView.isClickable = true
            if (childView.visibility != View.GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                // Every visible child must carry MarginLayoutParams. XML children get them from
                // generateLayoutParams, while a child added with plain LayoutParams would fail
                // this cast.
                val lp = childView.layoutParams as MarginLayoutParams
                if (i == 0) {
                    width = childView.measuredWidth
                    contentHeight = childView.measuredHeight
                }
                if (notExact && lp.height == LayoutParams.MATCH_PARENT) maxMustMeasure = true
                if (i > 0)
                    menuWidth += childView.measuredWidth
                else
                    contentView = childView
            }
        }
        // The menu widths are left out, so the group is exactly as wide as the content plus
        // padding and the menu stays hidden until scrolled in.
        setMeasuredDimension(paddingLeft + paddingRight + width, paddingTop + contentHeight + paddingBottom)
        snapThreshold = menuWidth * 4 / 10
        // The height was not exact and some child asked for MATCH_PARENT. That child is measured
        // again at exactly the final height so menu buttons fill the row. Its width is pinned to
        // its first-pass value during the call and restored afterwards.
        if (maxMustMeasure) {
            val maxHeight = measuredHeight
            val childHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view.visibility != View.GONE) {
                    val lp = view.layoutParams as MarginLayoutParams
                    if (lp.height == LayoutParams.MATCH_PARENT) {
                        val oldWidth = lp.width
                        lp.width = view.measuredWidth
                        measureChildWithMargins(view, widthMeasureSpec, 0, childHeightSpec, 0)
                        lp.width = oldWidth
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                if (rightMenu) {
                    // The menu is open past touchSlop and the release lands on the visible part of
                    // the content. With width 400 and scrollX 200, a tap at x<200 closes the menu,
                    // while a tap on the menu at x≥200 reaches the menu buttons. Both branches
                    // consume the release.
                    if (scrollX > touchSlop && ev.x < width - scrollX) {
                        if (canClick) {
                            closeMenu(-1f)
                            return true
                        }
                        return true
                    } else {
                        if (hasMoved)
                            return true
                    }
                } else {
                    if (-scrollX > touchSlop && ev.x > -scrollX) {
                        if (canClick) {
                            closeMenu(-1f)
                            return true
                        }
                        return true
                    } else {
                        if (hasMoved)
                            return true
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Once the finger has moved more than touchSlop from the down point, the children
                // are cut off and get a cancel, and the drag stays with this group.
                if (abs((ev.rawX - downTouch.x).toDouble()) > touchSlop)
                    return true
            }
        }
        if (!gestureBlocked)
            return super.onInterceptTouchEvent(ev)
        return true
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * This row becomes the single open instance before animating, and any running close animation
     * is cancelled so that two animators do not fight over scrollX.
     */
    private fun openMenu() {
        openedMenu = this
        contentView?.isLongClickable = false
        if (closeAnimator != null && closeAnimator!!.isRunning)
            closeAnimator!!.cancel()

        // The animation runs from the current scroll position to the full menu width. With
        // OvershootInterpolator it briefly passes that target before settling, over 300 ms.
        val openAnimator = ValueAnimator.ofInt(
            scrollX,
            if (rightMenu)
                menuWidth
            else
                -menuWidth
        )
        this.openAnimator = openAnimator

        openAnimator.addUpdateListener(SwipeAnimationUpdater(this, 0))

        openAnimator.interpolator = OvershootInterpolator()
        openAnimator.addListener(SwipeAnimationListener(this, 1))
        openAnimator.setDuration(300).start()
    }

    private fun closeMenu(velocity: Float) {
        // Clears the shared open-row reference whichever row is closing, and makes the content
        // long-clickable again.
        openedMenu = null
        contentView?.isLongClickable = true
        if (this.openAnimator != null && openAnimator!!.isRunning)
            openAnimator!!.cancel()

        val closeAnimator = ValueAnimator.ofInt(scrollX, 0)
        this.closeAnimator = closeAnimator
        closeAnimator.addUpdateListener(SwipeAnimationUpdater(this, 1))

        closeAnimator.interpolator = AccelerateInterpolator()
        closeAnimator.addListener(SwipeAnimationListener(this, 0))

        // -1 means no fling: use the full duration, otherwise derive it from the fling speed, capped at 300 ms
        closeAnimator.setDuration(
            if (velocity == -1f)
                300L
            else
                (scrollX / abs(velocity / 1000)).let { if (it > 300f) 300L else it.toLong() }
        ).start()
    }

    override fun onDetachedFromWindow() {
        // A row that leaves the window while open is closed, and the shared reference is dropped
        // so the detached view is not kept as the open row.
        if (this == openedMenu) {
            openedMenu?.closeMenu(-1f)
            openedMenu = null
        }
        super.onDetachedFromWindow()
    }

    /** Whether the menu is open; set when an open/close animation ends. */
    var isExpanded = false

    fun setSwipeEnable(swipeEnabled: Boolean) {
        // When false, dispatchTouchEvent skips all swipe handling. onInterceptTouchEvent still
        // runs its checks against the last recorded state.
        this.swipeEnabled = swipeEnabled
    }

    companion object {
        /**
         * Shared by every instance in the process. At most one row is open at a time.
         */
        private var openedMenu: SwipeMenuLayout? = null

        /**
         * Readable everywhere but written only by dispatchTouchEvent, on down and on up or cancel.
         */
        var swipeInProgress = false
            private set
    }
}

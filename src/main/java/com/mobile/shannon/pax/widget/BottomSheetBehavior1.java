package com.mobile.shannon.pax.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.internal.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.widget.BottomSheetDragCallback;
import app.ui.widget.BottomSheetInsetsListener;
import app.ui.widget.BottomSheetSettleRunnable;
import app.ui.widget.BottomSheetStateCommand;

/**
 * Bottom sheet behavior whose nested scrolling child is looked up in the current page of
 * viewPager (when one is set), so a question page's own list scrolls the sheet. States: 1 dragging,
 * 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
 */
public class BottomSheetBehavior1<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** Told of every slide and state change of the sheet. */
    public interface SheetCallback {
        void onStateChanged(@NonNull View sheet, int newState);

        void onSlide(@NonNull View sheet, float slideOffset);
    }

    public ViewDragHelper viewDragHelper;
    public int gestureInsetBottom;
    public boolean hideable;
    public boolean draggable = true;
    public boolean fitToContents = true;
    public int parentWidth;
    public int parentHeight;
    public int collapsedOffset;
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    public int expandedOffset;
    public int state = STATE_COLLAPSED;
    public boolean touchingScrollingChild;
    public int activePointerId = -1;
    public WeakReference<View> nestedScrollingChildRef;
    public WeakReference<V> viewRef;
    public ViewPager2 viewPager;

    private final float halfExpandedRatio = 0.5f;
    private final List<SheetCallback> callbacks = new ArrayList<>();
    private final ViewDragHelper.Callback dragCallback = new BottomSheetDragCallback(this);
    private BottomSheetSettleRunnable settleRunnable;
    private VelocityTracker velocityTracker;
    private int childHeight;
    private int peekHeightMin;
    private int initialY;
    private int lastNestedScrollDy;
    private boolean nestedScrolled;
    private boolean ignoreEvents;

    public BottomSheetBehavior1() {
    }

    public BottomSheetBehavior1(Context context, AttributeSet attrs) {
        super(context, attrs);
        peekHeightMin = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void addSheetCallback(SheetCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
            if (peekHeightMin == 0) peekHeightMin = (int) (64 * child.getResources().getDisplayMetrics().density);
            if (Build.VERSION.SDK_INT >= 29) ViewUtils.doOnApplyWindowInsets(child, new BottomSheetInsetsListener(this));
        }
        if (viewDragHelper == null) viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();
        childHeight = child.getHeight();
        fitToContentsOffset = Math.max(0, parentHeight - childHeight);
        halfExpandedOffset = (int) (parentHeight * (1 - halfExpandedRatio));
        calculateCollapsedOffset();
        int top;
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            top = savedTop;
        } else {
            top = topForState(state);
        }
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        updateAccessibilityActions();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || !draggable) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        trackVelocity(event, action);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = -1;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                initialY = (int) event.getY();
                if (state != STATE_SETTLING) {
                    // The page shown may have changed since the last layout.
                    if (viewPager != null) nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
                    View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
                    if (scroll != null && parent.isPointInChildBounds(scroll, x, initialY)) {
                        activePointerId = event.getPointerId(event.getActionIndex());
                        touchingScrollingChild = true;
                    }
                }
                ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, x, initialY);
                break;
            default:
                break;
        }
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && viewDragHelper != null && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) return false;
        int action = event.getActionMasked();
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) return true;
        if (viewDragHelper != null) viewDragHelper.processTouchEvent(event);
        trackVelocity(event, action);
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents && viewDragHelper != null
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
            viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) return;
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (target != scroll) return;
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            if (newTop < getExpandedOffset()) {
                consumed[1] = currentTop - getExpandedOffset();
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_EXPANDED);
            } else {
                if (!draggable) return;
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            if (newTop <= collapsedOffset || hideable) {
                if (!draggable) return;
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - collapsedOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_COLLAPSED);
            }
        }
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        if (child.getTop() == getExpandedOffset()) {
            setStateInternal(STATE_EXPANDED);
            return;
        }
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (scroll == null || target != scroll || !nestedScrolled) return;
        int top;
        int targetState;
        int currentTop = child.getTop();
        if (lastNestedScrollDy > 0) {
            if (fitToContents || currentTop <= halfExpandedOffset) {
                top = getExpandedOffset();
                targetState = STATE_EXPANDED;
            } else {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            }
        } else if (hideable && shouldHide(child, yVelocity())) {
            top = parentHeight;
            targetState = STATE_HIDDEN;
        } else if (fitToContents) {
            boolean nearerTop = lastNestedScrollDy == 0 && Math.abs(currentTop - fitToContentsOffset) < Math.abs(currentTop - collapsedOffset);
            top = nearerTop ? fitToContentsOffset : collapsedOffset;
            targetState = nearerTop ? STATE_EXPANDED : STATE_COLLAPSED;
        } else if (Math.abs(currentTop - halfExpandedOffset) < Math.abs(currentTop - collapsedOffset)) {
            top = halfExpandedOffset;
            targetState = STATE_HALF_EXPANDED;
        } else {
            top = collapsedOffset;
            targetState = STATE_COLLAPSED;
        }
        startSettling(child, targetState, top, false);
        nestedScrolled = false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        View scroll = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        return target == scroll && (state != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }

    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : expandedOffset;
    }

    public void setState(int newState) {
        if (newState == state) return;
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            // Not laid out yet: onLayoutChild places the sheet for this state.
            if (newState == STATE_COLLAPSED || newState == STATE_EXPANDED || newState == STATE_HALF_EXPANDED
                    || (hideable && newState == STATE_HIDDEN)) {
                state = newState;
            }
            return;
        }
        startSettling(child, newState, topForState(newState), false);
    }

    public void setStateInternal(int newState) {
        if (state == newState) return;
        state = newState;
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet == null) return;
        updateAccessibilityActions();
        for (SheetCallback callback : new ArrayList<>(callbacks)) callback.onStateChanged(sheet, newState);
    }

    public void updatePeekHeight() {
        if (viewRef == null) return;
        calculateCollapsedOffset();
        V view = viewRef.get();
        if (view != null && state == STATE_COLLAPSED) view.requestLayout();
    }

    public void dispatchOnSlide(int top) {
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet == null || callbacks.isEmpty()) return;
        // 0 at the collapsed offset, 1 when expanded, -1 when hidden.
        float offset = (top > collapsedOffset || collapsedOffset == getExpandedOffset())
                ? (float) (collapsedOffset - top) / Math.max(1, parentHeight - collapsedOffset)
                : (float) (collapsedOffset - top) / Math.max(1, collapsedOffset - getExpandedOffset());
        for (SheetCallback callback : new ArrayList<>(callbacks)) callback.onSlide(sheet, offset);
    }

    /** True when a release at this velocity carries the sheet more than half a peek height below collapsed. */
    public boolean shouldHide(View child, float yvel) {
        if (child.getTop() < collapsedOffset) return false;
        float newTop = child.getTop() + yvel * 0.1f;
        return Math.abs(newTop - collapsedOffset) / (float) Math.max(1, peekHeight()) > 0.5f;
    }

    public void startSettling(View child, int targetState, int top, boolean settleFromViewDragHelper) {
        boolean started = viewDragHelper != null && (settleFromViewDragHelper
                ? viewDragHelper.settleCapturedViewAt(child.getLeft(), top)
                : viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top));
        if (!started) {
            setStateInternal(targetState);
            return;
        }
        setStateInternal(STATE_SETTLING);
        if (settleRunnable == null || settleRunnable.view != child) {
            settleRunnable = new BottomSheetSettleRunnable(this, child, targetState);
        }
        settleRunnable.targetState = targetState;
        if (!settleRunnable.posted) {
            ViewCompat.postOnAnimation(child, settleRunnable);
            settleRunnable.posted = true;
        }
    }

    private int topForState(int forState) {
        switch (forState) {
            case STATE_EXPANDED:
                return getExpandedOffset();
            case STATE_HALF_EXPANDED:
                return halfExpandedOffset;
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return collapsedOffset;
        }
    }

    private int peekHeight() {
        int peek = Math.max(peekHeightMin, parentHeight - parentWidth * 9 / 16);
        return Math.min(peek, childHeight) + gestureInsetBottom;
    }

    private void calculateCollapsedOffset() {
        int peek = peekHeight();
        collapsedOffset = fitToContents ? Math.max(parentHeight - peek, fitToContentsOffset) : parentHeight - peek;
    }

    /** The view that scrolls vertically inside the sheet; with a pager, looked up in its current page. */
    private View findScrollingChild(View view) {
        if (viewPager != null && viewPager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) viewPager.getChildAt(0)).getLayoutManager();
            View page = manager != null ? manager.findViewByPosition(viewPager.getCurrentItem()) : null;
            if (page != null) return findNestedScrolling(page);
        }
        return findNestedScrolling(view);
    }

    private View findNestedScrolling(View view) {
        if (ViewCompat.isNestedScrollingEnabled(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findNestedScrolling(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void trackVelocity(MotionEvent event, int action) {
        if (action == MotionEvent.ACTION_DOWN && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    private float yVelocity() {
        if (velocityTracker == null) return 0f;
        velocityTracker.computeCurrentVelocity(1000);
        return velocityTracker.getYVelocity(activePointerId);
    }

    private void updateAccessibilityActions() {
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) return;
        ViewCompat.removeAccessibilityAction(child, AccessibilityActionCompat.ACTION_EXPAND.getId());
        ViewCompat.removeAccessibilityAction(child, AccessibilityActionCompat.ACTION_COLLAPSE.getId());
        ViewCompat.removeAccessibilityAction(child, AccessibilityActionCompat.ACTION_DISMISS.getId());
        if (hideable && state != STATE_HIDDEN) {
            ViewCompat.replaceAccessibilityAction(child, AccessibilityActionCompat.ACTION_DISMISS, null, new BottomSheetStateCommand(this, STATE_HIDDEN));
        }
        if (state == STATE_EXPANDED) {
            ViewCompat.replaceAccessibilityAction(child, AccessibilityActionCompat.ACTION_COLLAPSE, null, new BottomSheetStateCommand(this, fitToContents ? STATE_COLLAPSED : STATE_HALF_EXPANDED));
        } else if (state == STATE_COLLAPSED || state == STATE_HALF_EXPANDED) {
            ViewCompat.replaceAccessibilityAction(child, AccessibilityActionCompat.ACTION_EXPAND, null, new BottomSheetStateCommand(this, STATE_EXPANDED));
        }
    }
}

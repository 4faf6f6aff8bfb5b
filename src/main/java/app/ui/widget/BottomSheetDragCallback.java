/*
 * Drag-helper callback that lets the behaviour's own sheet view move only vertically, between the
 * expanded offset and either the parent height, when hideable, or the collapsed offset. Capture is
 * refused while the sheet is in state 1, while a scrolling child is touched, or for any other
 * view. Each move is passed to dispatchOnSlide, and on release the velocity and position choose a
 * target top and state that startSettling animates to. State 3 goes with the expanded offsets, 4
 * with collapsedOffset, 5 with parentHeight and 6 with halfExpandedOffset.
 */
package app.ui.widget;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.mobile.shannon.pax.widget.BottomSheetBehavior1;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior1 behavior;

    public BottomSheetDragCallback(BottomSheetBehavior1 behavior) {
        this.behavior = behavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View view, int i, int i2) {
        // Returning the current left keeps horizontal drags from moving the view.
        return view.getLeft();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View view, int i, int i2) {
        BottomSheetBehavior1 bottomSheetBehavior = this.behavior;
        // Expanded offset 100, collapsed 600, not hideable: a proposed top of 50 becomes 100 and
        // 700 becomes 600.
        return MathUtils.clamp(i, bottomSheetBehavior.getExpandedOffset(), bottomSheetBehavior.hideable ? bottomSheetBehavior.parentHeight : bottomSheetBehavior.collapsedOffset);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewVerticalDragRange(View view) {
        BottomSheetBehavior1 bottomSheetBehavior = this.behavior;
        // Same lower bound as the vertical clamp above.
        return bottomSheetBehavior.hideable ? bottomSheetBehavior.parentHeight : bottomSheetBehavior.collapsedOffset;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int i) {
        // ViewDragHelper reports 1 when dragging starts; the sheet state becomes 1 only when
        // draggable.
        if (i == 1) {
            BottomSheetBehavior1 bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.draggable) {
                bottomSheetBehavior.setStateInternal(1);
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        // Only the new top is forwarded.
        this.behavior.dispatchOnSlide(i2);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        // i is the target top and i2 the target state, which stays 6 unless a branch below changes
        // it.
        int i2 = 6;
        BottomSheetBehavior1 bottomSheetBehavior1 = this.behavior;
        // f2 is the vertical velocity; negative means an upward fling, which always settles on an
        // expanded or half-expanded offset.
        if (f2 < 0.0f) {
            if (bottomSheetBehavior1.fitToContents) {
                i = bottomSheetBehavior1.fitToContentsOffset;
                i2 = 3;
            } else {
                int top = view.getTop();
                int i3 = bottomSheetBehavior1.halfExpandedOffset;
                // Without fitToContents, an upward fling from below halfExpandedOffset stops
                // there; from at or above it, it goes to expandedOffset.
                if (top > i3) {
                    i = i3;
                } else {
                    i = bottomSheetBehavior1.expandedOffset;
                    i2 = 3;
                }
            }
        } else {
            // Downward or still release of a hideable sheet that shouldHide accepts.
            if (bottomSheetBehavior1.hideable && bottomSheetBehavior1.shouldHide(view, f2)) {
                // Hides on a mostly vertical fling faster than 500, or when top is past the middle
                // of expanded offset and parent height; expanded 0, height 1000, top 400 and
                // velocity 300 stay visible.
                if ((!(Math.abs(f) < Math.abs(f2)) || !(f2 > 500.0f)) && view.getTop() <= (bottomSheetBehavior1.getExpandedOffset() + bottomSheetBehavior1.parentHeight) / 2) {
                    if (bottomSheetBehavior1.fitToContents) {
                        i = bottomSheetBehavior1.fitToContentsOffset;
                        i2 = 3;
                    } else if (Math.abs(view.getTop() - bottomSheetBehavior1.expandedOffset) < Math.abs(view.getTop() - bottomSheetBehavior1.halfExpandedOffset)) {
                        i = bottomSheetBehavior1.expandedOffset;
                        i2 = 3;
                    } else {
                        i = bottomSheetBehavior1.halfExpandedOffset;
                    }
                } else {
                    i2 = 5;
                    i = bottomSheetBehavior1.parentHeight;
                }
            } else if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                int top2 = view.getTop();
                if (bottomSheetBehavior1.fitToContents) {
                    if (Math.abs(top2 - bottomSheetBehavior1.fitToContentsOffset) < Math.abs(top2 - bottomSheetBehavior1.collapsedOffset)) {
                        i = bottomSheetBehavior1.fitToContentsOffset;
                        i2 = 3;
                    } else {
                        i = bottomSheetBehavior1.collapsedOffset;
                        i2 = 4;
                    }
                } else {
                    int i4 = bottomSheetBehavior1.halfExpandedOffset;
                    if (top2 < i4) {
                        // Measures top from zero against its distance to collapsedOffset: top 100,
                        // collapsed 600 gives 100 < 500, so expanded.
                        if (top2 < Math.abs(top2 - bottomSheetBehavior1.collapsedOffset)) {
                            i = bottomSheetBehavior1.expandedOffset;
                            i2 = 3;
                        } else {
                            i = bottomSheetBehavior1.halfExpandedOffset;
                        }
                    } else if (Math.abs(top2 - i4) < Math.abs(top2 - bottomSheetBehavior1.collapsedOffset)) {
                        i = bottomSheetBehavior1.halfExpandedOffset;
                    } else {
                        i = bottomSheetBehavior1.collapsedOffset;
                        i2 = 4;
                    }
                }
            } else if (bottomSheetBehavior1.fitToContents) {
                i = bottomSheetBehavior1.collapsedOffset;
                i2 = 4;
            } else {
                int top3 = view.getTop();
                // Otherwise the closer of halfExpandedOffset and collapsedOffset wins.
                if (Math.abs(top3 - bottomSheetBehavior1.halfExpandedOffset) < Math.abs(top3 - bottomSheetBehavior1.collapsedOffset)) {
                    i = bottomSheetBehavior1.halfExpandedOffset;
                } else {
                    i = bottomSheetBehavior1.collapsedOffset;
                    i2 = 4;
                }
            }
        }
        bottomSheetBehavior1.startSettling(view, i2, i, true);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View view, int i) {
        Reference reference;
        View view2;
        BottomSheetBehavior1 bottomSheetBehavior = this.behavior;
        int i2 = bottomSheetBehavior.state;
        // No capture while state is 1 or a scrolling child is being touched.
        if (i2 == 1 || bottomSheetBehavior.touchingScrollingChild) {
            return false;
        }
        // In state 3, the active pointer's touch is left to a nested scrolling child that can
        // still scroll up.
        if (i2 == 3 && bottomSheetBehavior.activePointerId == i && (reference = bottomSheetBehavior.nestedScrollingChildRef) != null && (view2 = (View) reference.get()) != null && view2.canScrollVertically(-1)) {
            return false;
        }
        Reference reference2 = bottomSheetBehavior.viewRef;
        // Only the view the behaviour holds in viewRef can be captured.
        if (reference2 == null || reference2.get() != view) {
            return false;
        }
        return true;
    }
}

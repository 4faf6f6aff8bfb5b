/*
 * Per-item swipe callbacks that act on the shared SwipeManager: opening or starting to close an
 * item closes every other tracked layout, and opening also records the item's position.
 */
package app.swipe;

import com.daimajia.swipe.SwipeLayout;

import app.listener.SwipeListener;

public final class ItemSwipeListener implements SwipeListener {

    public final SwipeManager owner;

    public int position;

    public ItemSwipeListener(SwipeManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
        owner.closeOthers(layout);
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        SwipeManagerBase swipeManagerBase = owner;
        swipeManagerBase.closeOthers(layout);
        swipeManagerBase.openPosition = position;
    }

    @Override
    public void onClose() {
        // onClose receives no layout, so it resets openPosition to -1 whichever item closed. For
        // example, with item 2 open, a close event from item 5 also sets -1.
        owner.openPosition = -1;
    }
}

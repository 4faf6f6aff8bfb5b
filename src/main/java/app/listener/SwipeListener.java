package app.listener;

import com.daimajia.swipe.SwipeLayout;

/**
 * A SwipeLayout listener that needs only the open/close steps; the close is reported without its
 * layout.
 */
public interface SwipeListener extends SwipeLayout.SwipeListener {

    void onClose();

    @Override
    default void onClose(SwipeLayout layout) {
        onClose();
    }

    @Override
    default void onStartOpen(SwipeLayout layout) {
    }

    @Override
    default void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }

    @Override
    default void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }
}

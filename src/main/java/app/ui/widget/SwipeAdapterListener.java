package app.ui.widget;

import app.listener.SwipeOpenListener;
import app.swipe.SwipeManager;

import com.daimajia.swipe.SwipeLayout;
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter;

/**
 * Only the start of opening matters here. Open and close events are ignored.
 */
public final /* synthetic */ class SwipeAdapterListener implements SwipeOpenListener {
    public final BaseSwipeRecyclerAdapter adapter;

    public /* synthetic */ SwipeAdapterListener(BaseSwipeRecyclerAdapter baseSwipeRecyclerAdapter) {
        this.adapter = baseSwipeRecyclerAdapter;
    }

    @Override // app.listener.SwipeOpenListener
    public final void onOpen(SwipeLayout swipeLayout) {
    }

    /**
     * Asks the swipe manager to close the other layouts as soon as this one starts opening, not
     * after it has finished opening.
     */
    @Override // app.listener.SwipeOpenListener
    public final void onStartOpen(SwipeLayout swipeLayout) {
        ((SwipeManager) this.adapter.swipeManager$delegate.getValue()).closeOthers(swipeLayout);
    }

    @Override // app.listener.SwipeOpenListener
    public final void onClose() {
    }
}

/*
 * Swipe listener that asks the adapter's swipe manager to close other layouts as soon as one
 * starts opening; finished open and close events do nothing.
 */
package app.ui.widget;


import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter;

public final /* synthetic */ class SwipeAdapterListener extends SimpleSwipeListener {
    public final BaseSwipeRecyclerAdapter adapter;

    public /* synthetic */ SwipeAdapterListener(BaseSwipeRecyclerAdapter baseSwipeRecyclerAdapter) {
        this.adapter = baseSwipeRecyclerAdapter;
    }

    @Override // com.daimajia.swipe.SimpleSwipeListener
    public final void onOpen(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SimpleSwipeListener
    public final void onStartOpen(SwipeLayout swipeLayout) {
        this.adapter.getSwipeManager().closeOthers(swipeLayout);
    }

    @Override // com.daimajia.swipe.SimpleSwipeListener
    public final void onClose(SwipeLayout swipeLayout) {
    }
}

package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;

public abstract class SwipeManagerBase {

    public HashSet openLayouts;
    public int openPosition;
    public RecyclerView.Adapter adapter;

    /**
     * Closes (animated, notifying listeners) every tracked layout except the given one; openLayouts must be set
     * and hold only SwipeLayout instances.
     */
    public final void closeOthers(SwipeLayout layout) {
        for (SwipeLayout other : (HashSet<SwipeLayout>) openLayouts) {
            if (other != layout) {
                other.close(true, true);
            }
        }
    }

}

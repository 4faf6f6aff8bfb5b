/*
 * Lazy supplier whose kind picks the result. Kind 0 builds a new SwipeManager with openPosition -1
 * and an empty set of open layouts, bound to the adapter held in value; any other kind returns
 * value unchanged.
 */
package app.ui.widget;

import kotlin.jvm.functions.Function0;
import app.swipe.SwipeManager;
import app.swipe.SwipeManagerBase;

import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter;

import java.util.HashSet;

public final /* synthetic */ class AdapterSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public /* synthetic */ AdapterSupplier(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SwipeManagerBase swipeManager = new SwipeManager();
                swipeManager.openPosition = -1;
                new HashSet<>();
                swipeManager.openLayouts = new HashSet<>();
                BaseSwipeRecyclerAdapter adapter = (BaseSwipeRecyclerAdapter) this.value;
                // A null adapter throws IllegalArgumentException after the manager is built, so
                // nothing is returned.
                if (adapter == null) {
                    throw new IllegalArgumentException("Adapter can not be null");
                }
                swipeManager.adapter = adapter;
                return swipeManager;
            }
            default:
                return this.value;
        }
    }
}

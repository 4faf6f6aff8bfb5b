/*
 * Load-more footer for a list adapter whose mode picks the layout: 0 uses
 * item_empty_loading_more_view, any other value item_loading_more_view. Every mode returns the
 * same view ids for the loading, load-fail and load-end views, so each layout must contain all
 * three ids.
 */
package app.ui.widget;

import com.mobile.shannon.pax.R;

public final class ItemLoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {
    public final int mode;

    public ItemLoadMoreView(int i) {
        this.mode = i;
    }

    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.item_empty_loading_more_view;
            default:
                return R.layout.item_loading_more_view;
        }
    }

    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    public final int getLoadEndViewId() {
        // The id is the same for every mode; only the layout differs.
        switch (this.mode) {
            case 0:
                return R.id.load_more_load_end_view;
            default:
                return R.id.load_more_load_end_view;
        }
    }

    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    public final int getLoadFailViewId() {
        switch (this.mode) {
            case 0:
                return R.id.load_more_load_fail_view;
            default:
                return R.id.load_more_load_fail_view;
        }
    }

    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    public final int getLoadingViewId() {
        switch (this.mode) {
            case 0:
                return R.id.load_more_loading_view;
            default:
                return R.id.load_more_loading_view;
        }
    }
}

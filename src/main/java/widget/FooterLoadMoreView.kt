package widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.mobile.shannon.pax.R

/** List footer: a loading text, a tap-to-retry text on failure, nothing at the end. [style] 0 is the plain look, the only one in use. */
class FooterLoadMoreView(val style: Int) : LoadMoreView() {
    override fun getLayoutId() = R.layout.view_footer_load_more

    override fun getLoadingViewId() = R.id.load_more_loading_view

    override fun getLoadFailViewId() = R.id.load_more_load_fail_view

    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}

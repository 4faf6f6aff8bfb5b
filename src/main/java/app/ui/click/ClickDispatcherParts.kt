package app.ui.click

import com.mobile.shannon.pax.read.bookread.BookReadAdapter
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter

/** A tap on a part's blank area: passed on to [BookReadAdapter.onBlankClickHandler]. */
internal fun BookReadAdapter.Companion.onBlankClickRelay(adapter: BookReadAdapter) = onBlankClickHandler(adapter)

/** A tap on a page's blank area: passed on to [BookReadPagerAdapter.onPagerCallback]. */
internal fun BookReadPagerAdapter.Companion.handleClick(adapter: BookReadPagerAdapter) = onPagerCallback(adapter)

/*
 * Swaps the loading layout for the pager, builds pages, then signals readiness.
 */
package com.mobile.shannon.pax.read.bookread

import viewutil.ViewUtils

internal fun BookReadActivityNew.refreshActivity() {
    ViewUtils.setGone(binding.loadingLayout.root, true)
    ViewUtils.setVisible(binding.pagerContainer, true)
    setupPages()
    onPagesReady()
}

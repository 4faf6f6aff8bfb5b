/*
 * Runs bilingual reader setup in order: the adapter, then the saved scroll position, then
 * content-ready handling.
 */
package com.mobile.shannon.pax.read.bookread

internal fun BookReadBilingualActivity.runInitLambda() {
  setupAdapter()
  restoreScrollPosition()
  onContentReady()
}

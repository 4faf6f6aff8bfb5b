/*
 * Runs reader setup in order: the adapter, then the saved read position, then content-ready
 * handling.
 */
package com.mobile.shannon.pax.read.bookread

internal fun BookReadActivity.runInitLambda() {
  setupAdapter()
  restoreReadPosition()
  onContentReady()
}

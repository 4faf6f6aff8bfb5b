/*
 * Clicks the adapter's generate button in code; does nothing without adapter.
 */
package com.mobile.shannon.pax.aigc

internal fun AIGenerateActivity.clickView() {
  adapter?.apply {
    generateBtn?.performClick()
  }
}

/*
 * Asks AigcController for the available word count with 2, passing an ActivityCallback that holds
 * the adapter.
 */
package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.AigcController

suspend fun refreshAdapter (adapter: WriterHomeAdapter) {
  AigcController.queryAvailableWordCount(
      2,
      ActivityCallback(16, adapter)
  )
}

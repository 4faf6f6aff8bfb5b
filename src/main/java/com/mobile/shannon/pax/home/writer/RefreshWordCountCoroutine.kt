/*
 * Asks for the available word count with no callback; WriterHomeFragment runs this on each resume.
 */
package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.controllers.AigcController

suspend fun refreshWordCount () {
  AigcController.queryAvailableWordCount(3, null)
}

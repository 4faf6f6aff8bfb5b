/*
 * Sends the app writer request through AccountController, with a ViewBindingSupplier built on the
 * banner and a CallbackDispatcher holding both banner and adapter.
 */
package com.mobile.shannon.pax.home.writer

import cn.bingoogolapple.bgabanner.BGABanner

import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.AccountController

suspend fun loadBanner (banner: BGABanner, adapter: WriterHomeAdapter) {
  AccountController.sendAppWriterRequest(
      ViewBindingSupplier(18, banner),
      CallbackDispatcher(18, banner, adapter)
  )
}

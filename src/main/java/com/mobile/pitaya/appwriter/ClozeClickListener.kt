package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * Failure callback of the social logins (1 Huawei, 2 QQ, 3 WeChat): closes the loading dialog.
 */
class ClozeClickListener(val i: Int) : () -> Unit {
  override fun invoke() {
    DialogHelper.dismissLoading()
  }
}

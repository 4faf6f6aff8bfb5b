/*
 * Handles the two switches on EnvironmentActivity. Kind 0 saves SHOW_SEGMENTATION and copies it
 * into AppEnvironment.showSegmentation. Any other kind saves SHOW_CHUCK, shows a toast and runs
 * analytics setup again. Both first point PrefUtils at "pax_common", then restore or grey the
 * label colour.
 */
package com.mobile.shannon.pax.appfunc

import android.graphics.Color
import android.widget.CompoundButton
import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.base.utils.PrefUtils
import utils.resolveThemeAttr

class SwitchListener(val activity: EnvironmentActivity, val kind: Int) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    when (kind) {
      0 -> {
        AppEnvironment.showSegmentation = isChecked
        // point the shared preferences at the pax_common file
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
          com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
          com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
          com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
        }
        PrefUtils.putPref(isChecked, "SHOW_SEGMENTATION")
        // A checked switch uses the theme's main text colour, and an unchecked one uses grey.
        activity.binding.mShowSegmentationTv.setTextColor(
          if (isChecked) activity.resolveThemeAttr(R.attr.mainTextColor)
          else Color.GRAY
        )
      }
      
      else -> {
        // point the shared preferences at the pax_common file
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
          com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
          com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
          com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
        }
        // Here the value is saved with putPrefCommit, not putPref as in the first branch.
        PrefUtils.putPrefCommit(isChecked, "SHOW_CHUCK")
        if (isChecked) {
          activity.binding.mShowChuckTv.setTextColor(
            activity.resolveThemeAttr(R.attr.mainTextColor)
          )
          PrefUtils.showToast("打开网络查看")
        } else {
          activity.binding.mShowChuckTv.setTextColor(Color.GRAY)
          PrefUtils.showToast("关闭网络查看")
        }
        // Runs after the flag is saved, so setup sees the new value.
        AppFunctions.attachContext(com.mobile.shannon.pax.PaxApplication.instance)
      }
    }
  }
}

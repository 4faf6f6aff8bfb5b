/*
 * Handles a click according to a mode fixed at construction. Modes 0 and 1 forward it by calling
 * performClick on target. Any other mode saves an image of target's content container to the album
 * and toasts the outcome.
 */
package com.mobile.shannon.pax.aigc

import android.view.View
import androidx.core.view.drawToBitmap
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.util.LanguageUtils
class ViewClickHandler(val target: View, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                target.performClick()
            }

            1 -> {
                target.performClick()
            }

            else -> {
                // Render the content container and save it to the album
                val bitmap = target.findViewById<View>(R.id.mContentContainer).drawToBitmap()
                val item = AlbumImageSaver.saveBitmap(bitmap, "pitaya_invoice_${System.currentTimeMillis()}")
                // A nonzero code from saveBitmap means failure and its msg is shown; zero shows
                // the success text for the current language.
                if (item.code != 0) {
                    PrefUtils.showToast(item.msg)
                } else {
                    PrefUtils.showToast(LanguageUtils.pick("已保存至相册，请前往查看", "Saved successfully, please check it in album."))
                }
            }
        }
    }
}

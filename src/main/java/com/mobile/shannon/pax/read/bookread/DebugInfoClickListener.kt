/*
 * Handles the debug panel's buttons by type: 0 prints the current book, 1 clears the output, and
 * any other value prints the part whose number is typed in.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.base.utils.PrefUtils

class DebugInfoClickListener(val `$context`: DebugInfoFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(p1: View) {
        when (type) {
            0 -> {
                `$context`.binding!!.mTv0.text =
                    "当前书籍：\n${BookReadEventReceiver.currentBook}"
            }

            1 -> {
                `$context`.binding!!.mTv0.text = ""
            }

            // Show the part whose number was typed in
            else -> {
                KeyboardUtils.hideSoftInput(`$context`.binding!!.mEt0)
                // A non-numeric entry leaves -1, which the range check below rejects.
                var partNum = -1
                try {
                    partNum = `$context`.binding!!.mEt0.text.toString().toInt()
                } catch (_: Throwable) {
                }
                // Null parts give -1 and the empty-data toast; with five parts only 0 to 4 are
                // shown, and an empty list rejects every number.
                val síze = BookReadEventReceiver.currentBook.parts?.size ?: -1
                if (síze < 0) {
                    PrefUtils.showToast("当前书籍part数据为空")
                } else if (partNum < 0 || partNum >= síze) {
                    PrefUtils.showToast("输入part号在当前书籍中不存在")
                } else {
                    `$context`.binding!!.mTv0.text =
                        "Part $partNum\n${BookReadEventReceiver.currentBook.parts?.get(partNum)}"
                }
            }
        }
    }
}

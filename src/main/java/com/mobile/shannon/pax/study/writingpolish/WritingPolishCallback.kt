/*
 * Updates WritingPolishActivity in one of several modes selected by kind, each expecting its own
 * params type. 0 reacts to edits of the input, 1 shows a polish result, 2 handles a failed polish,
 * 3 shows the remaining usage count, and any other value loads uploaded document text into the
 * input. Passing a params type that does not match the kind throws ClassCastException.
 */
package com.mobile.shannon.pax.study.writingpolish

import android.text.Editable
import com.mobile.shannon.pax.entity.algo.UploadDocAndGetContentResponse
import com.mobile.shannon.pax.entity.algo.WritingPolishLeftTimesResponse
import com.mobile.shannon.pax.entity.algo.WritingPolishResponse
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.dispatch.StringUtils
import viewutil.ViewUtils

class WritingPolishCallback(val activity: WritingPolishActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(params: Any?) {
        when (kind) {
            0 -> {
                val s = params as Editable
                // Exactly one of import and polish shows: import for blank input, polish once
                // there is non-blank text. For example, whitespace-only input still shows import.
                ViewUtils.setVisible(activity.binding.mImportBtn, StringUtils.isBlank(s.toString()))
                ViewUtils.setVisible(activity.binding.mBrushBtn, !StringUtils.isBlank(s.toString()))
            }

            1 -> {
                val it = params as WritingPolishResponse
                activity.showResponse(it)
            }

            2 -> {
                // Clears the busy flag and hides the progress overlay, then calls
                // loadLatestResponse.
                activity.isProcessing = false
                ViewUtils.hide(activity.binding.mProgressBar, true)
                ViewUtils.hide(activity.binding.mWhiteCoverView, true)
                activity.loadLatestResponse()
            }

            3 -> {
                val it = params as WritingPolishLeftTimesResponse
                activity.binding.mTimesTv.text = it.left.toString()
                // The sentence is split across prefix, count and suffix labels. For example,
                // English with resource_type daily and left = 1 reads "Today 1 time left.", while
                // an unknown type drops the prefix.
                activity.binding.mHintTv0.text = if (LanguageUtils.isChinese()) {
                    when (it.resource_type) {
                        "monthly" -> "本月剩余"
                        "daily" -> "今日剩余"
                        else -> "剩余"
                    }
                } else {
                    when (it.resource_type) {
                        "monthly" -> "This month "
                        "daily" -> "Today "
                        else -> ""
                    }
                }
                // Singular only when left is exactly 1; 0 and 2 both use "times".
                activity.binding.mHintTv1.text = (if (LanguageUtils.isChinese()) "篇" else " ${if (it.left == 1) "time" else "times"} left.")
            }

            else -> {
                val it = params as UploadDocAndGetContentResponse
                DialogHelper.dismissLoading()

                val editText = activity.binding.mInputEt
                val content = it.content
                // Null content leaves the input unchanged; otherwise the cursor is placed after
                // the inserted text.
                if (content != null) {
                    editText.setText(content)
                    editText.setSelection(content.length)
                }
            }
        }
    }
}

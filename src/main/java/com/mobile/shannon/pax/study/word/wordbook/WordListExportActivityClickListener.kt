/*
 * Handles the export screen's two buttons: type 0 opens a wheel picker for the words-per-image
 * count, and any other type generates images. Non-members get a membership dialog instead. A list
 * that fits in one image is saved at once. A longer list is split into perLength chunks in
 * pageList, and a progress dialog plus updatePage then start a page-by-page chain that advances
 * through pageIndex.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper

class WordListExportActivityClickListener(
    private val activity: WordListExportActivity,
    private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The picker's choice goes to WordListExportCallback type 0, which stores it as
                // perLength.
                WordReciteDialogs.showWheelPicker(activity,
                    activity.getString(R.string.set_word_export_length_title),
                    activity.getString(R.string.set_word_export_length_hint),
                    listOf("10", "20", "30", "40", "50"),
                    activity.perLength.toString(),
                    WordListExportCallback(activity, 0))
            }
            else -> {
                // 生成图片
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.WORD,
                    AnalysisEvent.MY_WORD_BOOK_EXPORT_GENERATE_IMAGE_CLICK)
                // Nothing happens when the word list has not loaded or is empty.
                if (!activity.pages.isNullOrEmpty()) {
                    if (UserRepository.isVip().not()) {
                        DialogHelper.showMemberDialog(activity, if (LanguageUtils.isChinese()) "成为火龙果会员，体验生词本导出图片功能！" else "Upgrade to Pitaya member and experience word book exporting function!", source = "英语背词")
                        return
                    }
                    // One capture is enough when the whole list fits on one page; the file name
                    // then carries no page number.
                    if (activity.pages!!.size <= activity.perLength) {
                        val info = AlbumImageSaver.saveBitmap(
                            AlbumImageSaver.captureView(activity.binding.captureLayout),
                            "Pitaya-" + activity.getString(R.string.word_book)
                        )
                        if (info.code == 0) {
                            PrefUtils.showToast(activity.getString(R.string.gen_long_pic_finish))
                        } else {
                            PrefUtils.showToast(info.msg)
                        }
                    } else {
                        // pageList is reused rather than copied, so clearing it drops any chunks
                        // left from an earlier export.
                        val tempList = activity.pageList
                        tempList.clear()
                        activity.pageIndex = 0
                        try {
                            // Example: 45 words with perLength 20 give chunks [0,20), [20,40) and
                            // [40,45), so three images are made.
                            for (i in 0 until activity.pages!!.size step activity.perLength) {
                                val end = if ((i + activity.perLength) > activity.pages!!.size) {
                                    activity.pages!!.size
                                } else {
                                    i + activity.perLength
                                }
                                tempList.add(
                                    activity.pages!!.subList(i, end)
                                )
                            }
                            // The dialog is sized to the chunk count, and progressUpdateCoroutine
                            // later feeds it page numbers.
                            activity.loadingDialog =
                                DialogHelper.showProgressDialog(activity, tempList.size, null)
                            activity.updatePage()
                        } catch (e: Throwable) {
                            PrefUtils.showToast(activity.getString(R.string.export_fail))
                            return
                        }
                        PrefUtils.showToast(activity.getString(R.string.gen_long_pic_finish))
                    }
                }
            }
        }
    }
}

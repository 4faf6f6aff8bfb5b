/*
 * Handles the result of opening a resource from the read-mark detail list, choosing the branch by
 * type. Each branch first dismisses the loading dialog and then opens the result with
 * adapter.context. Type 0 opens an exam through ShareHelper, type 1 starts audio playback, and any
 * other type opens a readable file from a DiscoverItem's metadata.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.media.audioplay.ListeningResourcePlayActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

class ReadMarkItemClickHandler(private val adapter: ReadMarkDetailAdapter, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(res: Any?) {
        when (this.type) {
            0 -> {
                val info = res as ExamInfo
                DialogHelper.dismissLoading()
                ShareHelper.openExam(adapter.context, info)
            }
            1 -> {
                val info = res as ExamInfo
                DialogHelper.dismissLoading()
                // The Audio is built from the exam's id, playUrl and title, and the ExamInfo is
                // passed along with it.
                ListeningResourcePlayActivity.start(
                    adapter.context, Audio(
                        info.id,
                        playUrl = info.playUrl,
                        title = info.title
                    ), info
                )
            }
            else -> {
                val doc = res as DiscoverItem
                DialogHelper.dismissLoading()
                ReadHelper.openReadableFile(adapter.context, doc.metadata)
            }
        }
    }
}

/*
 * Applies the results of read-mark calls to ReadMarkDetailActivity. With type 0 it stores the
 * loaded ReadMarkDetail, sets the title and input hint, builds a fresh item list and installs a
 * new adapter. With any other type it posts a ReadMarkListUpdateEvent built from the activity's
 * stored detail. ReadMarkDetailLoader creates the first mode and ReadMarkDetailRefresher the
 * second.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import org.greenrobot.eventbus.EventBus
import viewutil.setGone
import viewutil.setVisible
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Used as a one-argument callback. The type must match what the caller's request returns, because
 * each branch casts res without a check.
 */
class ReadMarkDetailUpdater(private val activity: ReadMarkDetailActivity, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(res: Any?) {
        // type 0: the detail was loaded; otherwise: the like request finished
        when(type) {
            0 -> {
                val r = res as ReadMarkDetail
                activity.readMarkDetail = r
                val detail = activity.readMarkDetail
                // View i stays shown only when the detail's uid equals UserRepository.getUserId().
                activity.binding.i.setGone(detail?.uid != UserRepository.getUserId())
                activity.binding.mMainTitleTv.setVisible(true)
                activity.binding.mMainTitleTv.text = if (r.type == "question") {
                    activity.getString(R.string.question_detail)
                } else {
                    activity.getString(R.string.thought_detail)
                }
                // Questions get the answer prompt and everything else the comment prompt, matching
                // the title chosen above.
                activity.binding.c.text = activity.getString(if (activity.readMarkDetail?.type == "question") {
                    R.string.write_answer
                } else {
                    R.string.write_a_friendly_comment
                })
                val data: MutableList<MultiItemWrapper> = CopyOnWriteArrayList()

                data.removeAll { MultiActionLambda(25)(it) == true }

                // Items are one type 1 content item first, then a type 2 item per reply, then a
                // type 3 placeholder carrying r.type when there are no replies. Two replies give
                // [1, 2, 2] and none give [1, 3].
                data.add(MultiItemWrapper(1, r))
                r.reply_list?.forEach {
                    data.add(MultiItemWrapper(2, it))
                }
                if (r.reply_list.isNullOrEmpty()) {
                    data.add(MultiItemWrapper(3, r.type))
                }

                val recyclerView = activity.binding.g
                val adapter = ReadMarkDetailAdapter(data).apply {
                    addItemType(3, R.layout.view_empty_readmark_detail)
                    addItemType(1, R.layout.item_read_mark_detail_content)
                    addItemType(2, R.layout.item_read_mark_detail_reply)
                }
                activity.detailAdapter = adapter
                // The cast throws if activity.id holds no Int.
                adapter.detailId = activity.id.value as Int
                recyclerView.adapter = adapter

                // Runs only after the new adapter is stored on the activity and attached to the
                // RecyclerView.
                activity.refreshReplyList()
            }
            else -> {
                res as BasicResponse
                // Reports the like state from activity.readMarkDetail; an absent detail sends an empty
                // type and null fields.
                EventBus.getDefault().post(ReadMarkListUpdateEvent("like", activity.readMarkDetail?.type ?: "", activity.readMarkDetail?.id, isLike = activity.readMarkDetail?.is_like, likeCount = activity.readMarkDetail?.like_count, replyCount = activity.readMarkDetail?.reply_count))
            }
        }
    }
}

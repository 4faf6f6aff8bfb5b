/*
 * Loads a list of questions from ReadMarkManager.queryQuestionList into a RecyclerView and keeps
 * it in step with ReadMarkListUpdateEvent posts whose readMarkType is "question". initData shows
 * the swipe spinner, loads in a coroutine, then installs a fresh QAListAdapter. refresh drops that
 * adapter before delegating to the base refresh. The event handler edits the adapter's data in
 * place for deletes, replies, reply deletions and some edits. It falls back to a full refresh for
 * creation and for edits it cannot apply locally.
 */
package com.mobile.shannon.pax.discover.qa

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverSubFragment
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 问答
 */
class DiscoverQAFragment : DiscoverSubFragment() {

	override fun getLogTag() = "DiscoverQAFragment"

	var adapter: QAListAdapter? = null

	override fun initData() {
		view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = true
		launch {
			val list = ReadMarkManager.queryQuestionList()
			view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
			adapter = QAListAdapter(list)
			view?.findViewById<RecyclerView>(R.id.mContentList)?.adapter = adapter
		}
	}

	override fun refresh() {
		// Clearing the adapter first means later events find nothing to patch until a new adapter
		// is installed.
		adapter = null
		super.refresh()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
		if (event.readMarkType == "question") {
			when (event.type) {
				"create" -> refresh()
				"delete" -> {
					// The elvis return ignores the event when there is no adapter or no item with
					// that id.
					val readMark = adapter?.data?.find { it.readMarkId() == event.readMarkId } ?: return
					adapter?.data?.remove(readMark)
					adapter?.notifyDataSetChanged()
				}
				"delete_reply" -> {
					// An item that is found but is not a ReadMark is skipped in the same way as a
					// missing one.
					val readMark = adapter?.data?.find { it.readMarkId() == event.readMarkId } as? ReadMark ?: return
					readMark.replyCount--
					(readMark.replyList as? ArrayList<ReadMarkReply>)?.removeAll {
						// Replies are matched by the current user's figureUrl, so every reply with
						// that URL is removed, while replyCount drops by exactly one.
						it.figureUrl == UserRepository.currentUser?.figureUrl
					}
					adapter?.let { qaAdapter -> qaAdapter.notifyItemChanged(qaAdapter.data.indexOf(readMark)) }
				}
				"modify" -> {
					// This stays true when the mark is not found, or when its content is unchanged
					// and it is still open, so the list reloads.
					var shouldRefresh = true
					val readMark = adapter?.data?.find { it.readMarkId() == event.readMarkId } as? ReadMark
					readMark?.let {
						if (it.markContent != event.markContent) {
							it.markContent = event.markContent
							adapter?.let { qaAdapter -> qaAdapter.notifyItemChanged(qaAdapter.data.indexOf(it)) }
							shouldRefresh = false
						}
						// Only an explicit false counts as closed; a null isOpen leaves the item
						// in place.
						if (it.isOpen == false) {
							adapter?.data?.remove(it)
							adapter?.notifyDataSetChanged()
							shouldRefresh = false
						}
					}
					if (shouldRefresh) {
						refresh()
					}
				}
				"reply" -> {
					val readMark = adapter?.data?.find { it.readMarkId() == event.readMarkId } as? ReadMark ?: return
					readMark.replyCount++
					(readMark.replyList as? ArrayList<ReadMarkReply>)?.add(ReadMarkReply(markId = event.readMarkId
							?: -1, figureUrl = UserRepository.currentUser?.figureUrl))
					adapter?.let { qaAdapter -> qaAdapter.notifyItemChanged(qaAdapter.data.indexOf(readMark)) }
				}
			}
		}
	}
}
